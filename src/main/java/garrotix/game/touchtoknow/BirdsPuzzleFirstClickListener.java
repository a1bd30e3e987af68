/*
 * Click handler for the first image: passes the activity's firstImageKey, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class BirdsPuzzleFirstClickListener implements View.OnClickListener {
    final BirdsPuzzleActivity activity;

    BirdsPuzzleFirstClickListener(BirdsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkAnswer(activity.firstImageKey);
    }
}
