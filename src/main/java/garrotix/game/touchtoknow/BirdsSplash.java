/*
 * Shows the birds splash picture, starts a speech engine and schedules BirdsSplashTask one second
 * later, finishing itself as soon as it is paused.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;

public class BirdsSplash extends Activity {
	
	private Timer splashTimer = new Timer();
	TextToSpeech tts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ImageView splashImg = (ImageView) findViewById(R.id.splash_img);
		splashImg.setBackgroundResource(getResources().getIdentifier("birds_splash", "drawable", getPackageName()));
		tts = new TextToSpeech(getApplicationContext(), new BirdsSplashTtsListener(BirdsSplash.this));
		splashTimer.schedule(new BirdsSplashTask(BirdsSplash.this), 1000);
				
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelling discards the task if it has not run yet, so leaving within the first second
		// skips it.
		splashTimer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
