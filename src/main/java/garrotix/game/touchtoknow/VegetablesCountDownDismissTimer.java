/*
 * Countdown that closes a dialog once it expires and ignores its ticks. The dialog stays visible
 * for the whole millisInFuture after start(). For example, 1500 ms closes it about one and a half
 * seconds later.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.os.CountDownTimer;

class VegetablesCountDownDismissTimer extends CountDownTimer {

    private final Dialog dialog;
    final VegetablesActivity activity;

    VegetablesCountDownDismissTimer(final VegetablesActivity activity, long millisInFuture, long countDownInterval, final Dialog dialog) {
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

    @Override
    public void onTick(long millisUntilFinished) {
        /* everything is handled in {@onFinish} */
    }
}
