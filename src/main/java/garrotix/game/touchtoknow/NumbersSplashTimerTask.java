/*
 * TimerTask for NumbersSplash that speaks "Numbers" through the activity's tts, replacing any
 * queued speech, and then starts NumbersActivity; it runs on the Timer's thread.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class NumbersSplashTimerTask extends TimerTask {

    final NumbersSplash activity;

    NumbersSplashTimerTask(NumbersSplash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tts.speak("Numbers", TextToSpeech.QUEUE_FLUSH, null);
        Intent mainIntent = new Intent(activity, NumbersActivity.class);
        activity.startActivity(mainIntent);
    }
}
