/*
 * Once the text-to-speech engine initialises without error, sets it to UK English and slows speech
 * to 0.9 times the normal rate of 1.0.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class ColorsActivityTtsListener implements TextToSpeech.OnInitListener {
    final ColorsActivity activity;

    ColorsActivityTtsListener(ColorsActivity activity) {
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
