/*
 * Click handler for the fourth answer slot: passes the activity's animalFour value, read at the
 * moment of the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AnimalsPuzzleFourthClickListener implements View.OnClickListener {
    final AnimalsPuzzleActivity activity;

    AnimalsPuzzleFourthClickListener(AnimalsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.animalFour);
    }
}
