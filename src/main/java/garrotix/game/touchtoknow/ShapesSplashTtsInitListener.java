/*
 * Init callback that sets the splash's tts to British English unless init reports ERROR. The
 * speech rate stays at the engine default.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class ShapesSplashTtsInitListener implements TextToSpeech.OnInitListener {

    final ShapesSplash splash;

    ShapesSplashTtsInitListener(ShapesSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            splash.tts.setLanguage(Locale.UK);
        }
    }
}
