/*
 * Text-to-speech init callback that sets the activity's engine to UK English once initialisation
 * reports any status other than the error code.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class AlphaPuzzleTtsListener implements TextToSpeech.OnInitListener {
    final AlphaPuzzleActivity activity;

    AlphaPuzzleTtsListener(AlphaPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR)
            activity.tts.setLanguage(Locale.UK);
    }
}
