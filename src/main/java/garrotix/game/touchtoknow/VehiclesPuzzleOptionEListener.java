package garrotix.game.touchtoknow;

import android.view.View;

class VehiclesPuzzleOptionEListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleOptionEListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option E answers with imageName2, the second of the four choices.
        activity.checkAnswer(activity.imageName2);
    }
}
