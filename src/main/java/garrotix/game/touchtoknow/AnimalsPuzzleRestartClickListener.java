/*
 * Click handler that closes the dialog and restarts the puzzle activity in place by reusing the
 * intent that launched it, finishing it, starting it again and suppressing transitions; any
 * exception is printed.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class AnimalsPuzzleRestartClickListener implements View.OnClickListener {
    final AnimalsPuzzleActivity activity;
    private final Dialog dialog;

    AnimalsPuzzleRestartClickListener(AnimalsPuzzleActivity activity, Dialog dialog) {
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
            activity.finish();
            activity.startActivity(intent);
            // Passing 0 for both animations removes the enter and exit transitions, so the restart
            // looks instant.
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
