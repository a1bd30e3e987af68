/*
 * Click handler that calls generatePuzzle on the ShapesPuzzleActivity it holds; the clicked view
 * is ignored entirely.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ShapesPuzzleResetListener implements View.OnClickListener {
    final ShapesPuzzleActivity activity;

    ShapesPuzzleResetListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.generatePuzzle();
    }
}
