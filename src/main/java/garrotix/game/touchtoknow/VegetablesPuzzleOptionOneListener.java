/*
 * Passes VegetablesPuzzleActivity's imageName1, read when the tap happens, to checkAnswer, so the
 * check always follows the puzzle currently shown on screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionOneListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionOneListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option one answers with imageName1; options one to four follow imageName1 to imageName4.
        activity.checkAnswer(activity.imageName1);
    }
}
