/*
 * Click handler that closes its dialog and restarts the shapes puzzle screen. It finishes the
 * activity and starts it again with its own launch intent, with animations suppressed. Exceptions
 * are printed and caught.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ShapesDialogRestartListener implements View.OnClickListener {

    private final Dialog dialog;
    final ShapesPuzzleActivity activity;

    ShapesDialogRestartListener(ShapesPuzzleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
            Intent intent = activity.getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Finishing first and then starting the same intent means the fresh instance replaces
            // this one instead of sitting on top of it.
            activity.finish();
            activity.startActivity(intent);
            // Zero ids for both animations mean the swap happens with no visible transition.
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
