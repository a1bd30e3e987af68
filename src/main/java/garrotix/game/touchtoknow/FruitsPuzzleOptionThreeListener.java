/*
 * Forwards a tap to the activity's checkAnswer with its fruitThree field, which is read at click
 * time rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FruitsPuzzleOptionThreeListener implements View.OnClickListener {
    final FruitsPuzzleActivity activity;

    FruitsPuzzleOptionThreeListener(FruitsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.fruitThree);
    }
}
