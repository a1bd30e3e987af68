/*
 * TextToSpeech init callback for ShapesActivity that sets UK English only when init did not report
 * ERROR and isLanguageAvailable returns exactly LANG_AVAILABLE. Any other result, including the
 * country-level codes, leaves the language unchanged.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class ShapesTtsInitListener implements TextToSpeech.OnInitListener {

    final ShapesActivity activity;

    ShapesTtsInitListener(ShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            if (activity.tts.isLanguageAvailable(Locale.UK) == TextToSpeech.LANG_AVAILABLE) {
                activity.tts.setLanguage(Locale.UK);
            }
        }
    }
}
