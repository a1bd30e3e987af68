/*
 * Click handler that closes the dialog passed in. Any exception from dismiss is printed and caught
 * instead of leaving the click.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class VehiclesDialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    final VehiclesActivity activity;

    VehiclesDialogDismissListener(VehiclesActivity activity, Dialog dialog) {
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
