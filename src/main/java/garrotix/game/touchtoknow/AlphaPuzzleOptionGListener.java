package garrotix.game.touchtoknow;

import android.view.View;

class AlphaPuzzleOptionGListener implements View.OnClickListener {

    final AlphaPuzzleActivity activity;

    AlphaPuzzleOptionGListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option G answers with choiceD, the fourth choice.
        activity.checkAnswer(activity.choiceD);
    }
}
