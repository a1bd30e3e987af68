/*
 * Passes VehiclesPuzzleActivity's imageName1, read when the tap happens, to checkAnswer, so the
 * check always follows the puzzle currently on screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VehiclesPuzzleOptionOneListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleOptionOneListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option one answers with imageName1; options one to four follow imageName1 to imageName4.
        activity.checkAnswer(activity.imageName1);
    }
}
