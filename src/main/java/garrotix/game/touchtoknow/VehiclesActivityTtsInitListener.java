/*
 * Init callback for VehiclesActivity's tts. When the status is not ERROR, it sets British English
 * and a 0.9 speech rate, slightly slower than normal.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class VehiclesActivityTtsInitListener implements TextToSpeech.OnInitListener {

    final VehiclesActivity activity;

    VehiclesActivityTtsInitListener(VehiclesActivity activity) {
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
