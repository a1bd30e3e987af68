package garrotix.game.touchtoknow;

import android.view.View;

class VehiclesPuzzleOptionGListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleOptionGListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option G answers with imageName4, the last of the four choices.
        activity.checkAnswer(activity.imageName4);
    }
}
