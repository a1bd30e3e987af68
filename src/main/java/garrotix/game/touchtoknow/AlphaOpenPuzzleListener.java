/*
 * Click handler that starts PuzzleActivity from the AlphaPuzzleActivity it holds, using a plain
 * explicit intent with no flags and without finishing the current activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.view.View;

class AlphaOpenPuzzleListener implements View.OnClickListener {
    final AlphaPuzzleActivity activity;

    AlphaOpenPuzzleListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent newActivity = new Intent(activity, PuzzleActivity.class);
        activity.startActivity(newActivity);
    }
}
