/*
 * Init callback that sets the puzzle activity's tts to British English when init does not report
 * ERROR. The speech rate is left at its default.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class VegetablesPuzzleTtsInitListener implements TextToSpeech.OnInitListener {

    final VegetablesPuzzleActivity activity;

    VegetablesPuzzleTtsInitListener(VegetablesPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
        }
    }
}
