/*
 * Click handler that starts PuzzleActivity from MainActivity, using a plain explicit intent with
 * no flags and without finishing the current activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.view.View;

class MainOpenPuzzleListener implements View.OnClickListener {
    final MainActivity activity;

    MainOpenPuzzleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent newActivity = new Intent(activity, PuzzleActivity.class);
        activity.startActivity(newActivity);
    }
}
