/*
 * Finishes MainActivity when its tile is tapped; finish ends only this activity and starts no
 * other screen.
 */
package garrotix.game.touchtoknow;

import android.view.View;

/**
 * Exit tile of the home screen: closes the page, as the menu's Exit does.
 */
class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
