/*
 * Init callback that, unless init reports ERROR, sets VehiclesActivity's tts to British English at
 * 0.9 speed. These are the same settings as the other Vehicles activity init listener.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class VehiclesActivityVoiceInitListener implements TextToSpeech.OnInitListener {

    final VehiclesActivity activity;

    VehiclesActivityVoiceInitListener(VehiclesActivity activity) {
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
