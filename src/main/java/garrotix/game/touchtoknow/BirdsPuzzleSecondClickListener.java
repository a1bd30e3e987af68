/*
 * Click handler for the second image: passes the activity's secondImageKey, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class BirdsPuzzleSecondClickListener implements View.OnClickListener {

    final BirdsPuzzleActivity activity;

    BirdsPuzzleSecondClickListener(BirdsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkAnswer(activity.secondImageKey);
    }
}
