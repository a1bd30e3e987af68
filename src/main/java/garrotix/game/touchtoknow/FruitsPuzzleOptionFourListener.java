/*
 * Forwards a tap to the activity's checkAnswer with its fruitFour field, which is read at click
 * time rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FruitsPuzzleOptionFourListener implements View.OnClickListener {
    final FruitsPuzzleActivity activity;

    FruitsPuzzleOptionFourListener(FruitsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.fruitFour);
    }
}
