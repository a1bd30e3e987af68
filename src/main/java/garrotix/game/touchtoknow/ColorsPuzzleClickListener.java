/*
 * Click handler that tells the colors puzzle activity to build a new puzzle each time its view is
 * tapped.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ColorsPuzzleClickListener implements View.OnClickListener {
    final ColorsPuzzleActivity activity;

    ColorsPuzzleClickListener(ColorsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.newPuzzle();
    }
}
