/*
 * Closes an AlphabetsActivity3 dialog and then halts the activity's text-to-speech, so speech
 * begun for that dialog ends with it. activity.tts must already be set when the click arrives,
 * because stop is called on it unguarded.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.view.View;

class Alphabets3DismissStopListener implements View.OnClickListener {

    private final Dialog dialog;
    final AlphabetsActivity3 activity;

    Alphabets3DismissStopListener(AlphabetsActivity3 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dismiss is guarded. A dismiss failure is printed and does not block stopping
        // speech.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Speech is cut off even when the dismiss threw, because stop sits outside the try block.
        activity.tts.stop();
    }
}
