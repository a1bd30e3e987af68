/*
 * Click handler that closes its dialog and then restarts the vegetables puzzle screen. It finishes
 * the activity and starts its own launch intent again, with CLEAR_TOP and NO_ANIMATION flags and
 * no transition. Any exception is printed and caught.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class VegetablesPuzzleDialogRestartListener implements View.OnClickListener {

    private final Dialog dialog;
    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleDialogRestartListener(VegetablesPuzzleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
            Intent intent = activity.getIntent();
            // CLEAR_TOP removes any activities above an existing instance, and NO_ANIMATION asks
            // the system not to animate the relaunch.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.finish();
            activity.startActivity(intent);
            // Zero ids for both animations cancel the transition for this finish-and-start pair.
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
