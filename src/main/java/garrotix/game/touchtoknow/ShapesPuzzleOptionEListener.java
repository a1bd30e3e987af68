package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionEListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionEListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option E answers with the second image name.
        activity.checkAnswer(activity.secondImageName);
    }
}
