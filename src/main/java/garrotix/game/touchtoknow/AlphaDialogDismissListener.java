/*
 * Click handler that closes the dialog it was built with. Any exception thrown by dismiss is
 * printed and caught, so it never leaves the click callback.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class AlphaDialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    final AlphaPuzzleActivity activity;

    AlphaDialogDismissListener(AlphaPuzzleActivity activity, Dialog dialog) {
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
