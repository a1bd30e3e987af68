/*
 * Click handler that closes the dialog given at construction. Any exception from dismiss is
 * printed and caught, so the click callback always finishes normally.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class VegetablesPuzzleDialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleDialogDismissListener(VegetablesPuzzleActivity activity, Dialog dialog) {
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
