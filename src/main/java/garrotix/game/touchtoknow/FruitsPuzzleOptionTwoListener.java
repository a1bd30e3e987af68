/*
 * Forwards a tap to the activity's checkAnswer with its fruitTwo field, which is read at click
 * time rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FruitsPuzzleOptionTwoListener implements View.OnClickListener {
    final FruitsPuzzleActivity activity;

    FruitsPuzzleOptionTwoListener(FruitsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.fruitTwo);
    }
}
