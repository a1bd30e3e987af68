package garrotix.game.touchtoknow;

import android.view.View;

class VehiclesPuzzleOptionFListener implements View.OnClickListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleOptionFListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option F answers with imageName3, the third of the four choices.
        activity.checkAnswer(activity.imageName3);
    }
}
