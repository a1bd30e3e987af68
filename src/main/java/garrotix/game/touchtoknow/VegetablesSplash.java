/*
 * Shows the vegetables splash picture and, after one second, runs VegetablesSplashStartTask on a
 * java.util.Timer thread. If the screen is paused before then, the timer is cancelled and the
 * activity finishes, so the task does not run.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;

public class VegetablesSplash extends Activity {

	TextToSpeech tts;
	private Timer splashTimer = new Timer();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// setup the splash screen
		ImageView splashImage = (ImageView) findViewById(R.id.splash_img);
		int imageId = getResources().getIdentifier("vegetables_splash", "drawable", this.getPackageName());
		splashImage.setBackgroundResource(imageId);

		tts = new TextToSpeech(this.getApplicationContext(), new VegetablesSplashTtsInitListener(this));

		splashTimer.schedule(new VegetablesSplashStartTask(this), 1000);
	}

	protected void onPause() {
		super.onPause();
		// cancel() discards the pending task; finish() makes sure the splash is never returned to.
		splashTimer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
