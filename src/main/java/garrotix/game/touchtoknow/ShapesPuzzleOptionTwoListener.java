/*
 * Answers ShapesPuzzleActivity.checkAnswer with secondImageName, read when the tap happens, so the
 * current puzzle's name is used.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionTwoListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionTwoListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option two answers with the second image name.
        activity.checkAnswer(activity.secondImageName);
    }
}
