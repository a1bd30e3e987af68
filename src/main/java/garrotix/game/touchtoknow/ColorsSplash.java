/*
 * Shows the colours splash image and creates a speech engine with its own init listener. After one
 * second the timer runs a task. Leaving the screen sooner cancels the timer and finishes the
 * activity, and onDestroy shuts the speech engine down.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;

public class ColorsSplash extends Activity {

	TextToSpeech tts;
	private Timer timer = new Timer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		ImageView splashImage = (ImageView) findViewById(R.id.splash_img);

		splashImage.setBackgroundResource(getResources().getIdentifier(
				"colors_splash", "drawable", getPackageName()));
		
		//listener for speaking
		tts = new TextToSpeech(getApplicationContext(), new ColorsSplashTtsListener(this));

		// start with a delay for displaying image
		timer.schedule(new ColorsSplashTask(this), 1000);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// A cancelled Timer accepts no further tasks, so the activity is finished rather than left
		// waiting on a dead timer.
		timer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
