/*
 * Click handler that opens PuzzleActivity with a plain explicit intent on top of the current
 * puzzle screen, without finishing the current one.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.view.View;

class VegetablesPuzzleOpenPuzzleListener implements View.OnClickListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleOpenPuzzleListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        activity.startActivity(intent);
    }
}
