/*
 * Answers ShapesPuzzleActivity.checkAnswer with firstImageName, read when the tap happens, so the
 * check always uses the name of the puzzle on screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleOptionOneListener implements View.OnClickListener {

    final ShapesPuzzleActivity activity;

    ShapesPuzzleOptionOneListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option one answers with the first image name; options one to four follow the four images.
        activity.checkAnswer(activity.firstImageName);
    }
}
