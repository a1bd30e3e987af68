package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionDListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionDListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option D answers with imageName1; D to G follow imageName1 to imageName4.
        activity.checkAnswer(activity.imageName1);
    }
}
