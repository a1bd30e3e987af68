/*
 * Forwards a tap to the activity's checkAnswer with its choice3 field, which is read at click time
 * rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FlowersOptionThreeListener implements View.OnClickListener {
    final FlowersPuzzleActivity activity;

    FlowersOptionThreeListener(FlowersPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choice3);
    }
}
