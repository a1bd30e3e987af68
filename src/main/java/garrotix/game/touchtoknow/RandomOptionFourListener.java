/*
 * Forwards a tap to the activity's checkAnswer with its fourthImageName field, which is read at
 * click time, not when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class RandomOptionFourListener implements View.OnClickListener {

    final RandomPuzzleActivity activity;

    RandomOptionFourListener(RandomPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.fourthImageName);
    }
}
