/*
 * Text-to-speech init callback that sets the flowers puzzle activity's engine to UK English unless
 * initialisation reports the error code.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class FlowersPuzzleTtsListener implements TextToSpeech.OnInitListener {
    final FlowersPuzzleActivity activity;

    FlowersPuzzleTtsListener(FlowersPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR)
            activity.tts.setLanguage(Locale.UK);
    }
}
