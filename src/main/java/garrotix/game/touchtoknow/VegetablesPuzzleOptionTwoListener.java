/*
 * Passes VegetablesPuzzleActivity's imageName2, read when the tap happens, to checkAnswer, so the
 * check always follows the puzzle currently on screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionTwoListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionTwoListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option two answers with imageName2, the second of the four choices.
        activity.checkAnswer(activity.imageName2);
    }
}
