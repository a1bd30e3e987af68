/*
 * Text-to-speech init callback that sets the puzzle activity's engine to UK English unless
 * initialisation reports the error code.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class BirdsPuzzleTtsListener implements TextToSpeech.OnInitListener {
    final BirdsPuzzleActivity activity;

    BirdsPuzzleTtsListener(BirdsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR)
            activity.tts.setLanguage(Locale.UK);
    }
}
