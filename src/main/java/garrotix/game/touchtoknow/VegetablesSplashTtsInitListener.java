/*
 * Text-to-speech init callback that switches the splash's tts to British English unless the status
 * is ERROR. The speech rate is left unchanged.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class VegetablesSplashTtsInitListener implements TextToSpeech.OnInitListener {

    final VegetablesSplash splash;

    VegetablesSplashTtsInitListener(VegetablesSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            splash.tts.setLanguage(Locale.UK);
        }
    }
}
