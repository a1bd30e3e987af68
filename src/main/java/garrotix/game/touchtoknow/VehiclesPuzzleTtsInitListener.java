/*
 * Init callback that sets the puzzle activity's tts to British English unless the status is ERROR.
 * The speech rate stays at its default.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class VehiclesPuzzleTtsInitListener implements TextToSpeech.OnInitListener {

    final VehiclesPuzzleActivity activity;

    VehiclesPuzzleTtsInitListener(VehiclesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
        }
    }
}
