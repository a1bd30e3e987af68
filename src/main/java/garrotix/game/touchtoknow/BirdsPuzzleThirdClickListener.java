/*
 * Click handler for the third image: passes the activity's thirdImageKey, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class BirdsPuzzleThirdClickListener implements View.OnClickListener {
    final BirdsPuzzleActivity activity;

    BirdsPuzzleThirdClickListener(BirdsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkAnswer(activity.thirdImageKey);
    }
}
