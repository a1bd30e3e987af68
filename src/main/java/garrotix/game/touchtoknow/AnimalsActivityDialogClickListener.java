/*
 * Click handler that closes the given dialog and then pauses every sound in the activity; if
 * dismissing throws, the exception is printed and the pause still happens.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class AnimalsActivityDialogClickListener implements View.OnClickListener {
    final AnimalsActivity activity;
    private final Dialog dialog;

    AnimalsActivityDialogClickListener(AnimalsActivity activity, Dialog dialog) {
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
