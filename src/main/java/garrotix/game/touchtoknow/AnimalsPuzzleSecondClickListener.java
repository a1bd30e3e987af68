/*
 * Click handler for the second answer slot: passes the activity's animalTwo value, read at the
 * moment of the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AnimalsPuzzleSecondClickListener implements View.OnClickListener {
    final AnimalsPuzzleActivity activity;

    AnimalsPuzzleSecondClickListener(AnimalsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.animalTwo);
    }
}
