/*
 * Timer task that says "Shapes" through the splash's tts, dropping anything still queued, and then
 * opens ShapesActivity. This task does not finish the splash.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class ShapesSplashStartTask extends TimerTask {

    final ShapesSplash splash;

    ShapesSplashStartTask(ShapesSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.tts.speak("Shapes", TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(splash, ShapesActivity.class);
        splash.startActivity(intent);
    }
}
