package garrotix.game.touchtoknow;

import android.view.View;

class AlphaPuzzleOptionFListener implements View.OnClickListener {

    final AlphaPuzzleActivity activity;

    AlphaPuzzleOptionFListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option F answers with choiceC, the third choice.
        activity.checkAnswer(activity.choiceC);
    }
}
