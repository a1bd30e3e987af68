/*
 * Timer task for the alphabets splash screen: when it fires, it speaks the word, flushing any
 * queued speech, and then opens the first alphabets activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class AlphabetsSplashTask extends TimerTask {
    final AlphabetsSplash splash;

    AlphabetsSplashTask(AlphabetsSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.tts.speak("Alphabets", TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(splash, AlphabetsActivity1.class);
        splash.startActivity(intent);
    }
}
