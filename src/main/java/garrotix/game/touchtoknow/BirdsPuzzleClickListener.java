/*
 * Click handler that tells the birds puzzle activity to build a new puzzle each time its view is
 * tapped.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class BirdsPuzzleClickListener implements View.OnClickListener {
    final BirdsPuzzleActivity activity;

    BirdsPuzzleClickListener(BirdsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.newPuzzle();
    }
}
