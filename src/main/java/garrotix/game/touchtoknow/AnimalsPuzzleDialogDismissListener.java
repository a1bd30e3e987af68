/*
 * Click handler that dismisses the given dialog and does nothing more; an exception thrown while
 * dismissing is printed rather than passed on to the caller.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class AnimalsPuzzleDialogDismissListener implements View.OnClickListener {
    final AnimalsPuzzleActivity activity;
    private final Dialog dialog;

    AnimalsPuzzleDialogDismissListener(AnimalsPuzzleActivity activity, Dialog dialog) {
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
    }
}
