/*
 * Click handler for the second choice: passes the activity's choice2 value, read at the moment of
 * the tap, to checkAnswer.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class ColorsPuzzleSecondClickListener implements View.OnClickListener {
    final ColorsPuzzleActivity activity;

    ColorsPuzzleSecondClickListener(ColorsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choice2);
    }
}
