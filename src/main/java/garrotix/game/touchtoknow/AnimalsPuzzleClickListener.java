/*
 * Click handler that tells the animals puzzle activity to load a new puzzle each time its view is
 * tapped.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AnimalsPuzzleClickListener implements View.OnClickListener {
    final AnimalsPuzzleActivity activity;

    AnimalsPuzzleClickListener(AnimalsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadNewPuzzle();
    }
}
