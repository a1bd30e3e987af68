/*
 * Countdown timer that dismisses the given dialog when the duration passed to the constructor runs
 * out; each tick does nothing, and a failed dismiss is only printed.
 */
package garrotix.game.touchtoknow;

import android.app.Dialog;
import android.os.CountDownTimer;

class BirdsActivityDismissTimer extends CountDownTimer {
    private final Dialog dialog;
    final BirdsActivity activity;

    BirdsActivityDismissTimer(BirdsActivity activity, long millisInFuture, long countDownInterval, Dialog d) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        dialog = d ;
    }

    @Override
    public void onFinish() {
        try {dialog.dismiss();} catch(Exception e){e.printStackTrace();}
    }

    @Override
    public void onTick(long l) {}
}
