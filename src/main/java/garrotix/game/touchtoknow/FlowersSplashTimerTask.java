/*
 * TimerTask for FlowersSplash that speaks "Flowers" through the activity's tts, replacing any
 * queued speech, and then starts FlowersActivity; it runs on the Timer's thread.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class FlowersSplashTimerTask extends TimerTask {
    final FlowersSplash activity;

    FlowersSplashTimerTask(FlowersSplash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tts.speak("Flowers", TextToSpeech.QUEUE_FLUSH, null);
        Intent mainIntent = new Intent(activity, FlowersActivity.class);
        activity.startActivity(mainIntent);
    }
}
