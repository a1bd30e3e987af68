/*
 * Forwards a tap to the activity's checkAnswer with its fruitOne field, which is read at click
 * time rather than stored when the listener is built.
 */
package garrotix.game.touchtoknow;

import android.view.View;

class FruitsPuzzleOptionOneListener implements View.OnClickListener {
    final FruitsPuzzleActivity activity;

    FruitsPuzzleOptionOneListener(FruitsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(activity.fruitOne);
    }
}
