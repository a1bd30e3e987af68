/*
 * Click handler for the first answer slot: passes the activity's animalOne value, read at the
 * moment of the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AnimalsPuzzleFirstClickListener implements View.OnClickListener {
    final AnimalsPuzzleActivity activity;

    AnimalsPuzzleFirstClickListener(AnimalsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.animalOne);
    }
}
