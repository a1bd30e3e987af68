/*
 * Forwards a tap to the activity's checkAnswer with its choice4 field, which is read at click time
 * rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FlowersOptionFourListener implements View.OnClickListener {
    final FlowersPuzzleActivity activity;

    FlowersOptionFourListener(FlowersPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choice4);
    }
}
