package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionFListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionFListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option F answers with the third image name.
        activity.checkAnswer(activity.thirdImageName);
    }
}
