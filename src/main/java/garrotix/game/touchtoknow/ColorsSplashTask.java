/*
 * Timer task for the colors splash screen: when it fires, it speaks the word, flushing any queued
 * speech, and then opens the colors activity.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class ColorsSplashTask extends TimerTask {
    final ColorsSplash splash;

    ColorsSplashTask(ColorsSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.tts.speak("Colors", TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(splash, ColorsActivity.class);
        splash.startActivity(intent);
    }
}
