/*
 * Click handler that hands all its work to the puzzle activity's loadNewPuzzle.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class VegetablesPuzzleActionListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleActionListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadNewPuzzle();
    }
}
