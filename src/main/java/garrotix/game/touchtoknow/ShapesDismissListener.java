/*
 * Click handler that dismisses the Dialog given for ShapesActivity; an exception thrown by dismiss
 * is caught and only printed, so it never escapes the click.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class ShapesDismissListener implements View.OnClickListener {

    final ShapesActivity activity;
    private final Dialog dialog;

    ShapesDismissListener(ShapesActivity activity, Dialog dialog) {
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
