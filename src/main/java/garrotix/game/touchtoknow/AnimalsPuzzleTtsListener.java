/*
 * Text-to-speech init callback that sets the puzzle activity's engine to UK English unless
 * initialisation reports the error code.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class AnimalsPuzzleTtsListener implements TextToSpeech.OnInitListener {
    final AnimalsPuzzleActivity activity;

    AnimalsPuzzleTtsListener(AnimalsPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR)
            activity.tts.setLanguage(Locale.UK);
    }
}
