/*
 * Forwards a tap to the activity's checkAnswer with its firstImageName field, which is read at
 * click time, not when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class RandomOptionOneListener implements View.OnClickListener {

    final RandomPuzzleActivity activity;

    RandomOptionOneListener(RandomPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.firstImageName);
    }
}
