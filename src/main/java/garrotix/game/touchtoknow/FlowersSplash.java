/*
 * Shows the flowers splash image and creates a speech engine with its own init listener. After one
 * second the timer runs a task. Pausing first cancels the timer and finishes the activity, and
 * onDestroy shuts the speech engine down.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;

public class FlowersSplash extends Activity {

	// Define a timer variable
	private Timer timer = new Timer();

	TextToSpeech tts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		ImageView splashImage = (ImageView) findViewById(R.id.splash_img);

		splashImage.setBackgroundResource(getResources().getIdentifier(
				"flowers_splash", "drawable", getPackageName()));
		
		//listener for speaking
		tts = new TextToSpeech(getApplicationContext(), new FlowersSplashTtsInitListener(this));

		// start with a delay for displaying image
		timer.schedule(new FlowersSplashTimerTask(this), 1000);

	}


	@Override
	protected void onPause() {
		super.onPause();
		// A cancelled Timer cannot take new tasks, so the splash is finished rather than resumed
		// without its delayed step.
		timer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
