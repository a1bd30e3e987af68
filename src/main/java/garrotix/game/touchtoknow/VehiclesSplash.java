/*
 * Vehicles splash screen: it shows a drawable looked up by name, starts a text-to-speech engine
 * and schedules a task for one second later; pausing cancels that task and finishes the screen,
 * and destroying it shuts the engine down.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;

public class VehiclesSplash extends Activity {

    TextToSpeech tts;
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView imageView = findViewById(R.id.splash_img);
        int imageId = getResources().getIdentifier("vehicles_splash", "drawable", getPackageName());
        imageView.setBackgroundResource(imageId);
        tts = new TextToSpeech(getApplicationContext(), new VehiclesSplashTtsInitListener(this));
        timer.schedule(new VehiclesSplashStartTask(this), 1000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling drops the pending task, so pausing within the first second means it never
        // runs; a cancelled Timer cannot be scheduled again.
        timer.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
}
