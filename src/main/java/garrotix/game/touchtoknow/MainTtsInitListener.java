/*
 * TextToSpeech init callback for MainActivity. Unless init reports ERROR, it sets UK English and a
 * 0.9 speech rate, then speaks the welcome line with QUEUE_FLUSH, which drops any queued speech;
 * on ERROR nothing is spoken.
 */
package garrotix.game.touchtoknow;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class MainTtsInitListener implements TextToSpeech.OnInitListener {

    final MainActivity activity;

    MainTtsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.9f);
            // welcome speech, once the engine is ready to take it
            activity.tts.speak("Welcome to Kids Learning World",
                    TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
