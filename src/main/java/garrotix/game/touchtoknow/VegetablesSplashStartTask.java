/*
 * Timer task that speaks "Vegetables" through the splash's tts and clears anything still queued.
 * It then starts VegetablesActivity without finishing the splash.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class VegetablesSplashStartTask extends TimerTask {

    final VegetablesSplash splash;

    VegetablesSplashStartTask(VegetablesSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.tts.speak("Vegetables", TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(splash, VegetablesActivity.class);
        splash.startActivity(intent);
    }
}
