package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionDListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionDListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option D answers with the first image name, so D to G map to the first to fourth images.
        activity.checkAnswer(activity.firstImageName);
    }
}
