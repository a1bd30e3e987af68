/*
 * Click handler that closes the given dialog and nothing else; an exception thrown by the dismiss
 * is printed instead of reaching the caller.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class FlowersActivityDialogClickListener implements View.OnClickListener {
    final FlowersActivity activity;
    private final Dialog dialog;

    FlowersActivityDialogClickListener(FlowersActivity activity, Dialog dialog) {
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
