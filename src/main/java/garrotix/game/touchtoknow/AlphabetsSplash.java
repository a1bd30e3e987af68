/*
 * Shows the alphabets splash image and creates a speech engine. It then schedules
 * AlphabetsSplashTask once, one second later, on the Timer's own background thread. The speech
 * engine is shut down in onDestroy.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class AlphabetsSplash extends Activity 
{
	TextToSpeech tts;
	private Timer timer = new Timer();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ImageView introIv = (ImageView) findViewById(R.id.splash_img);
		int id = getResources().getIdentifier("alphabets_splash", "drawable",getPackageName());
    	introIv.setBackgroundResource(id);
    	
    	tts = new TextToSpeech(getApplicationContext(), new AlphabetsSplashTtsListener(AlphabetsSplash.this));
    	
    	TimerTask exitTask = new AlphabetsSplashTask(this);
		timer.schedule(exitTask, 1000);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// A cancelled Timer drops its pending task, so pausing before the second passes means the
		// task never runs. The Timer cannot be reused, but that is fine because the activity
		// finishes right after.
		timer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
