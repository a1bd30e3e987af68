/*
 * Click handler that dismisses a dialog and then pauses all of the activity's sounds; an exception
 * from the dismiss is printed and does not stop the sounds from pausing.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class AnimalsActivityCloseClickListener implements View.OnClickListener {
    final AnimalsActivity activity;
    private final Dialog dialog;

    AnimalsActivityCloseClickListener(AnimalsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.pauseAllSounds();
    }
}
