/*
 * Click handler for the first choice: passes the activity's choice1 value, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ColorsPuzzleFirstClickListener implements View.OnClickListener {
    final ColorsPuzzleActivity activity;

    ColorsPuzzleFirstClickListener(ColorsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choice1);
    }
}
