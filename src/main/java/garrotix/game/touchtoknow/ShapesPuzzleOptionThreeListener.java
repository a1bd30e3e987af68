/*
 * Answers ShapesPuzzleActivity.checkAnswer with thirdImageName, read when the tap happens, so the
 * current puzzle's name is always used.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionThreeListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionThreeListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option three answers with the third image name.
        activity.checkAnswer(activity.thirdImageName);
    }
}
