/*
 * Click handler that starts PuzzleActivity from the RandomPuzzleActivity it holds, using a plain
 * explicit intent with no flags and without finishing the current activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.view.View;

class RandomPuzzleOpenListener implements View.OnClickListener {
    final RandomPuzzleActivity activity;

    RandomPuzzleOpenListener(RandomPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent newActivity = new Intent(activity, PuzzleActivity.class);
        activity.startActivity(newActivity);
    }
}
