/*
 * Click handler for the fourth image: passes the activity's fourthImageKey, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class BirdsPuzzleFourthClickListener implements View.OnClickListener {
    final BirdsPuzzleActivity activity;

    BirdsPuzzleFourthClickListener(BirdsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.fourthImageKey);
    }
}
