/*
 * Timer task that says "Vehicles" through the splash's tts, flushing any queued speech, and then
 * opens VehiclesActivity. The splash is not finished here.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class VehiclesSplashStartTask extends TimerTask {

    final VehiclesSplash splash;

    VehiclesSplashStartTask(VehiclesSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.tts.speak("Vehicles", TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(splash, VehiclesActivity.class);
        splash.startActivity(intent);
    }
}
