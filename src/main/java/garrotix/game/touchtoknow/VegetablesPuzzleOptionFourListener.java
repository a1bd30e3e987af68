/*
 * Passes VegetablesPuzzleActivity's imageName4, read when the tap happens, to checkAnswer, so the
 * check always follows the puzzle currently on screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionFourListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionFourListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option four answers with imageName4, the last of the four choices.
        activity.checkAnswer(activity.imageName4);
    }
}
