/*
 * Sends a tap on its choice view to AlphaPuzzleActivity.checkAnswer with choiceD, read at click
 * time, so the current puzzle's value is always used.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class AlphaChoiceDListener implements View.OnClickListener {

    final AlphaPuzzleActivity activity;

    AlphaChoiceDListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fourth choice image answers with choiceD.
        activity.checkAnswer(activity.choiceD);
    }
}
