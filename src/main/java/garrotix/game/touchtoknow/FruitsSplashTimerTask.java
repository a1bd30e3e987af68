/*
 * TimerTask for FruitsSplash that speaks "Fruits" through the activity's tts, replacing any queued
 * speech, and then starts FruitsActivity; it runs on the Timer's thread.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class FruitsSplashTimerTask extends TimerTask {

    final FruitsSplash activity;

    FruitsSplashTimerTask(FruitsSplash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tts.speak("Fruits", TextToSpeech.QUEUE_FLUSH, null);
        Intent fruitsIntent = new Intent(activity, FruitsActivity.class);
        activity.startActivity(fruitsIntent);
    }
}
