/*
 * TextToSpeech init callback for NumbersSplash that sets the activity's tts to UK English unless
 * init reports ERROR; on ERROR the engine is left unconfigured.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class NumbersSplashTtsInitListener implements TextToSpeech.OnInitListener {

    final NumbersSplash activity;

    NumbersSplashTtsInitListener(NumbersSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
        }
    }
}
