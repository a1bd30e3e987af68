/*
 * Timer task that finishes the flash activity when it runs, closing that screen after whatever
 * delay it was scheduled with.
 */
package garrotix.game.touchtoknow;

import java.util.TimerTask;

class FirstFlashFinishTask extends TimerTask {
    final FirstFlashActivity activity;

    FirstFlashFinishTask(FirstFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
