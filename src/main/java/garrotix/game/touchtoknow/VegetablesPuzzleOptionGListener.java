package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionGListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionGListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option G answers with imageName4, the last of the four choices.
        activity.checkAnswer(activity.imageName4);
    }
}
