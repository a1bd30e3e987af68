package garrotix.game.touchtoknow;

import android.view.View;

class VehiclesPuzzleOptionDListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleOptionDListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option D answers with imageName1; D to G follow imageName1 to imageName4.
        activity.checkAnswer(activity.imageName1);
    }
}
