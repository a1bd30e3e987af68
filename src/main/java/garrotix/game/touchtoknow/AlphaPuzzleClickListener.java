/*
 * Click handler that asks the owning alphabet puzzle activity to load a new puzzle whenever its
 * view is tapped.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AlphaPuzzleClickListener implements View.OnClickListener {
    final AlphaPuzzleActivity activity;

    AlphaPuzzleClickListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadNewPuzzle();
    }
}
