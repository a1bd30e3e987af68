/*
 * Click handler that closes its dialog and then rebuilds the puzzle screen. It finishes the
 * activity and relaunches it with the activity's own launch intent, with no transition animation.
 * Any exception is printed and caught.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class AlphaDialogRestartListener implements View.OnClickListener {

    private final Dialog dialog;
    final AlphaPuzzleActivity activity;

    AlphaDialogRestartListener(AlphaPuzzleActivity activity, Dialog dialog) {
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
            // The old instance is finished before the same intent is started, so the relaunch
            // replaces this screen instead of stacking a second copy on it.
            activity.finish();
            activity.startActivity(intent);
            // Passing zero for both animation ids removes the enter and exit transition for this
            // swap.
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
