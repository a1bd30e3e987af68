package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleOptionEListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOptionEListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option E answers with imageName2, the second of the four choices.
        activity.checkAnswer(activity.imageName2);
    }
}
