/*
 * Click handler that starts PuzzleActivity from the ShapesPuzzleActivity it holds, using a plain
 * explicit intent with no flags and without finishing the current activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.view.View;

class ShapesPuzzleOpenListener implements View.OnClickListener {
    final ShapesPuzzleActivity activity;

    ShapesPuzzleOpenListener(ShapesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent newActivity = new Intent(activity, PuzzleActivity.class);
        activity.startActivity(newActivity);
    }
}
