/*
 * Sets the splash screen's text-to-speech engine to UK English after initialisation, and skips
 * this when the status equals the error code.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class ColorsSplashTtsListener implements TextToSpeech.OnInitListener {
    final ColorsSplash splash;

    ColorsSplashTtsListener(ColorsSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR)
            splash.tts.setLanguage(Locale.UK);
    }
}
