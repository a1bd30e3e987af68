/*
 * Click handler that calls generatePuzzle on the RandomPuzzleActivity it holds; the clicked view
 * is ignored entirely.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class RandomPuzzleResetListener implements View.OnClickListener {

    final RandomPuzzleActivity activity;

    RandomPuzzleResetListener(RandomPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.generatePuzzle();
    }
}
