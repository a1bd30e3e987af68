/*
 * CountDownTimer that closes a dialog when the countdown ends. startTime and interval go straight
 * to the superclass in milliseconds, each tick does nothing, and a failing dismiss is only
 * printed.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.os.CountDownTimer;

class ShapesCountdownTimer extends CountDownTimer {

    final ShapesActivity activity;
    private final Dialog dialog;

    ShapesCountdownTimer(ShapesActivity activity, long startTime, long interval, Dialog dialog) {
        super(startTime, interval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
