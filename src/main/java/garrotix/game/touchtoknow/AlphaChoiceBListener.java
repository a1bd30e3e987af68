/*
 * Forwards a tap to the activity's checkAnswer with its choiceB field, which is read at click time
 * rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AlphaChoiceBListener implements View.OnClickListener {
    final AlphaPuzzleActivity activity;

    AlphaChoiceBListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.choiceB);
    }
}
