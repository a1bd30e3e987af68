/*
 * CountDownTimer that closes a dialog when the countdown ends. startTime and interval go straight
 * to the superclass in milliseconds, each tick does nothing, and a failing dismiss is only
 * printed.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.os.CountDownTimer;

class FruitsCountdownTimer extends CountDownTimer {
    final FruitsActivity activity;
    private final Dialog dialog;

    FruitsCountdownTimer(FruitsActivity activity, long startTime, long interval, Dialog dialog) {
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
