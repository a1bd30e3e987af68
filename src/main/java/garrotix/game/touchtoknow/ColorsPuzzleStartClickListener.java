/*
 * Click handler that opens PuzzleActivity from the colors puzzle activity without finishing it,
 * using a plain explicit intent with no extras.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.view.View;

class ColorsPuzzleStartClickListener implements View.OnClickListener {
    final ColorsPuzzleActivity activity;

    ColorsPuzzleStartClickListener(ColorsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        activity.startActivity(intent);
    }
}
