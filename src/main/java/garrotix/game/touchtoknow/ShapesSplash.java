/*
 * Shows the shapes_splash drawable as a splash screen and schedules ShapesSplashStartTask one
 * second later on a Timer thread; leaving the screen cancels the timer and finishes the activity.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;

public class ShapesSplash extends Activity {

	private Timer splashTimer = new Timer();
	TextToSpeech tts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ImageView ivSplash = (ImageView) findViewById(R.id.splash_img);
		int resId = getResources().getIdentifier("shapes_splash", "drawable", getPackageName());
		ivSplash.setBackgroundResource(resId);
		tts = new TextToSpeech(getApplicationContext(), new ShapesSplashTtsInitListener(this));
		splashTimer.schedule(new ShapesSplashStartTask(this), 1000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelling here means a pause before the one-second mark stops the pending task from
		// running.
		splashTimer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
