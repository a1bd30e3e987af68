/*
 * TextToSpeech init callback for ShapesActivity. Unless init reports ERROR, it sets UK English
 * without an availability check and a speech rate of 0.9, slightly below the normal 1.0.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class ShapesTtsSpeechRateListener implements TextToSpeech.OnInitListener {

    final ShapesActivity activity;

    ShapesTtsSpeechRateListener(ShapesActivity activity) {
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
