package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionGListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionGListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option G answers with the fourth image name.
        activity.checkAnswer(activity.fourthImageName);
    }
}
