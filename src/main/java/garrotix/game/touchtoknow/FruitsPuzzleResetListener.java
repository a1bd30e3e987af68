/*
 * Click handler that calls loadNewPuzzle on the FruitsPuzzleActivity it holds; the clicked view is
 * ignored.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FruitsPuzzleResetListener implements View.OnClickListener {
    final FruitsPuzzleActivity activity;

    FruitsPuzzleResetListener(FruitsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadNewPuzzle();
    }
}
