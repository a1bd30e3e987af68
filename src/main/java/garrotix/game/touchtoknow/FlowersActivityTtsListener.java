/*
 * Text-to-speech init callback that sets the flowers activity's engine to UK English unless
 * initialisation reports the error code.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class FlowersActivityTtsListener implements TextToSpeech.OnInitListener {
    final FlowersActivity activity;

    FlowersActivityTtsListener(FlowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR)
            activity.tts.setLanguage(Locale.UK);
    }
}
