/*
 * Timer task for the animals splash screen: when it fires, it speaks the word, flushing any queued
 * speech, and then opens the animals activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class AnimalsSplashTask extends TimerTask {
    final AnimalsSplash splash;

    AnimalsSplashTask(AnimalsSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.tts.speak("Animals", TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(splash, AnimalsActivity.class);
        splash.startActivity(intent);
    }
}
