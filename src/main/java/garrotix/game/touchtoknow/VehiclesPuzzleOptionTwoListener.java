/*
 * Passes VehiclesPuzzleActivity's imageName2, read when the tap happens, to checkAnswer, so the
 * check always follows the puzzle currently on screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VehiclesPuzzleOptionTwoListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleOptionTwoListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option two answers with imageName2, the second of the four choices.
        activity.checkAnswer(activity.imageName2);
    }
}
