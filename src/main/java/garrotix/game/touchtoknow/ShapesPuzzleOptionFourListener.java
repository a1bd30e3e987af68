/*
 * Answers ShapesPuzzleActivity.checkAnswer with fourthImageName, read when the tap happens, so the
 * current puzzle's name is always used.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionFourListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionFourListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option four answers with the fourth image name.
        activity.checkAnswer(activity.fourthImageName);
    }
}
