/*
 * Click handler that closes its dialog. An exception from dismiss is printed and caught, so the
 * click callback returns normally.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class VehiclesDialogCloseListener implements View.OnClickListener {

    private final Dialog dialog;
    final VehiclesActivity activity;

    VehiclesDialogCloseListener(VehiclesActivity activity, Dialog dialog) {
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
