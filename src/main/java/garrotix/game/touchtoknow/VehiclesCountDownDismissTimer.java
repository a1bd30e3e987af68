/*
 * Countdown that closes a dialog when it runs out. The dialog stays up for the full millisInFuture
 * once start() is called. For example, 3000 ms closes it about three seconds later.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.os.CountDownTimer;

class VehiclesCountDownDismissTimer extends CountDownTimer {

    private final Dialog dialog;
    final VehiclesActivity activity;

    VehiclesCountDownDismissTimer(final VehiclesActivity activity, long millisInFuture, long countDownInterval, final Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks are ignored, and only the end of the countdown acts.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }
}
