/*
 * Closes a dialog of AlphabetsActivity4 when the attached view is clicked. It only dismisses and
 * leaves any speech playing, unlike Alphabets4DismissStopListener, which also stops the activity's
 * tts.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class Alphabets4DismissClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final AlphabetsActivity4 activity;

    Alphabets4DismissClickListener(AlphabetsActivity4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any exception from dismissing is only printed, so this click never propagates an
        // exception.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
