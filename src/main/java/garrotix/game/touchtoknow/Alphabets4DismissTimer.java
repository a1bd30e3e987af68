/*
 * Counts down and then closes an AlphabetsActivity4 dialog once millisInFuture has passed. The
 * interval given to the super constructor only sets how often onTick fires, and onTick does
 * nothing.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.os.CountDownTimer;

/**
 * Auto-dismisses a dialog when the countdown finishes. Ticks are ignored.
 */
class Alphabets4DismissTimer extends CountDownTimer {

    private final Dialog dialog;
    final AlphabetsActivity4 activity;

    Alphabets4DismissTimer(final AlphabetsActivity4 activity, long millisInFuture, long countDownInterval, final Dialog dialog) {
        // Construction alone does not start anything: CountDownTimer begins counting only when
        // start() is called, and onFinish runs when that count ends.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // Dismiss failures are printed, so the timer callback never throws even if the dialog
        // cannot close.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        /* everything is handled in {@onFinish} */
    }
}
