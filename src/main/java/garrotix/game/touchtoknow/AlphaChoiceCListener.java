/*
 * Sends a tap on its choice view to AlphaPuzzleActivity.checkAnswer with choiceC, read at click
 * time, so the current puzzle's value is always used.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AlphaChoiceCListener implements View.OnClickListener {

    final AlphaPuzzleActivity activity;

    AlphaChoiceCListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The third choice image answers with choiceC.
        activity.checkAnswer(activity.choiceC);
    }
}
