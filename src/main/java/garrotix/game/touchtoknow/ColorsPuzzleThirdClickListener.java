/*
 * Click handler for the third choice: passes the activity's choice3 value, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ColorsPuzzleThirdClickListener implements View.OnClickListener {
    final ColorsPuzzleActivity activity;

    ColorsPuzzleThirdClickListener(ColorsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choice3);
    }
}
