/*
 * Sets up the AlphabetsActivity4 speech engine when it reports its init status. The engine must
 * already be stored in activity.tts when this callback runs, because the listener reaches it only
 * through that field.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class Alphabets4SpeechInitListener implements TextToSpeech.OnInitListener {

    final AlphabetsActivity4 activity;

    Alphabets4SpeechInitListener(AlphabetsActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Only on successful init: UK English at 0.9 times the normal speech rate.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.9f);
        }
    }
}
