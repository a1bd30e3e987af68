package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;

/**
 * Numbers splash: shows numbers_splash as the background and schedules NumbersSplashTimerTask 1000
 * ms later on the Timer's own background thread.
 */
public class NumbersSplash extends Activity {

	// speech output
	TextToSpeech tts;
	// splash duration timer
	private Timer splashTimer = new Timer();

	// method for handling when the activity starts
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// Get a reference to your ImageView in the layout
		ImageView splash = (ImageView) findViewById(R.id.splash_img);
		// Retrieve the identifier for the resource using getResources()
		// Simply pass it a string of the resource name
		int resId = getResources().getIdentifier("numbers_splash", "drawable",
				getPackageName());
		splash.setBackgroundResource(resId);
		// initialize speech
		tts = new TextToSpeech(getApplicationContext(),
				new NumbersSplashTtsInitListener(this));
		// run the timer task after one second
		splashTimer.schedule(new NumbersSplashTimerTask(this), 1000L);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause drops the splash once another page covers it, so back never returns
		// here.
		splashTimer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
