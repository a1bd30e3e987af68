/*
 * Click handler that hands the work of building a new puzzle to the activity's loadNewPuzzle.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VehiclesPuzzleActionListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleActionListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadNewPuzzle();
    }
}
