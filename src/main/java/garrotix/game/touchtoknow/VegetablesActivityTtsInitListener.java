/*
 * Text-to-speech init callback for VegetablesActivity. Unless the status is ERROR, it sets its tts
 * to British English at 0.9 times the normal speaking rate.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class VegetablesActivityTtsInitListener implements TextToSpeech.OnInitListener {

    final VegetablesActivity activity;

    VegetablesActivityTtsInitListener(VegetablesActivity activity) {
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
