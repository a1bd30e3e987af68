/*
 * Forwards a tap to the activity's checkAnswer with its choice2 field, which is read at click time
 * rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FlowersOptionTwoListener implements View.OnClickListener {
    final FlowersPuzzleActivity activity;

    FlowersOptionTwoListener(FlowersPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choice2);
    }
}
