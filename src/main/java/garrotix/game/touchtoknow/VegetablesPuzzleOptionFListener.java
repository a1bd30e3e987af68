package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionFListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionFListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option F answers with imageName3, the third of the four choices.
        activity.checkAnswer(activity.imageName3);
    }
}
