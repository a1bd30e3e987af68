/*
 * Click handler that calls newPuzzle on the FlowersPuzzleActivity it holds; the clicked view is
 * ignored.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FlowersResetListener implements View.OnClickListener {
    final FlowersPuzzleActivity activity;

    FlowersResetListener(FlowersPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.newPuzzle();
    }
}
