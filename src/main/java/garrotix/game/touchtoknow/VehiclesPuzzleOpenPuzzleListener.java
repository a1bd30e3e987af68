/*
 * Click handler that starts PuzzleActivity with an explicit intent over the vehicles puzzle
 * screen, without finishing the current activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.view.View;

class VehiclesPuzzleOpenPuzzleListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleOpenPuzzleListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        activity.startActivity(intent);
    }
}
