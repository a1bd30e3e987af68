/*
 * Click handler for the fourth choice: passes the activity's choice4 value, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ColorsPuzzleFourthClickListener implements View.OnClickListener {
    final ColorsPuzzleActivity activity;

    ColorsPuzzleFourthClickListener(ColorsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choice4);
    }
}
