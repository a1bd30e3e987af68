/*
 * Timer task for the birds splash screen: when it fires, it speaks the word, flushing any queued
 * speech, and then opens the birds activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class BirdsSplashTask extends TimerTask {
    final BirdsSplash splash;

    BirdsSplashTask(BirdsSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.tts.speak("Birds", TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(splash, BirdsActivity.class);
        splash.startActivity(intent);
    }
}
