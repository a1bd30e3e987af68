/*
 * Click handler that dismisses its dialog and then restarts the FruitsPuzzleActivity by
 * relaunching the same intent that started it.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FruitsPuzzleRestartListener implements View.OnClickListener {
    final FruitsPuzzleActivity activity;
    private final Dialog dialog;

    FruitsPuzzleRestartListener(FruitsPuzzleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, then the activity finishes and starts its own intent again,
        // and overridePendingTransition(0, 0) suppresses the animation. If any step throws, the
        // later steps are skipped and the exception is only printed.
        try {
            dialog.dismiss();
            Intent intent = activity.getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
