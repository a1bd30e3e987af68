/*
 * Init callback for the activity's second engine, wordTts. Unless init reports ERROR, it switches
 * that engine to US English at 0.9 speed. On ERROR the engine keeps its defaults.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class AlphabetsActivity1TtsUsInitListener implements TextToSpeech.OnInitListener {

    final AlphabetsActivity1 activity;

    AlphabetsActivity1TtsUsInitListener(AlphabetsActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.wordTts.setLanguage(Locale.US);
            activity.wordTts.setSpeechRate(0.9f);
        }
    }
}
