/*
 * Click handler that closes the dialog it holds. Any exception thrown by dismiss is printed and
 * caught instead of leaving the click.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class VegetablesDialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    final VegetablesActivity activity;

    VegetablesDialogDismissListener(VegetablesActivity activity, Dialog dialog) {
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
