/*
 * Passes VegetablesPuzzleActivity's imageName3, read when the tap happens, to checkAnswer, so the
 * check always follows the puzzle currently on screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionThreeListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionThreeListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option three answers with imageName3, the third of the four choices.
        activity.checkAnswer(activity.imageName3);
    }
}
