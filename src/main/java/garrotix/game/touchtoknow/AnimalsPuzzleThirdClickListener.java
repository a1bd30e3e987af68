/*
 * Click handler for the third answer slot: passes the activity's animalThree value, read at the
 * moment of the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AnimalsPuzzleThirdClickListener implements View.OnClickListener {
    final AnimalsPuzzleActivity activity;

    AnimalsPuzzleThirdClickListener(AnimalsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.animalThree);
    }
}
