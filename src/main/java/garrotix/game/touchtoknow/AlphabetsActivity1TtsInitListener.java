/*
 * Text-to-speech init callback. Unless the engine reports ERROR, it sets the activity's tts to
 * British English at 0.9 times the normal rate, slightly slower than the default.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class AlphabetsActivity1TtsInitListener implements TextToSpeech.OnInitListener {

    final AlphabetsActivity1 activity;

    AlphabetsActivity1TtsInitListener(AlphabetsActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.9f);
        }
    }
}
