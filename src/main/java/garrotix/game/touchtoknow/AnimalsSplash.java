/*
 * Shows the animals splash picture and starts a speech engine that reports language problems by
 * toast. After one second it runs AnimalsSplashTask, given this activity, on the Timer's
 * background thread. Leaving the screen cancels the timer and finishes the activity.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;
import java.util.Timer;

public class AnimalsSplash extends Activity{
	
    private Timer splashTimer = new Timer();
    TextToSpeech tts;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView splashImage = (ImageView) findViewById(R.id.splash_img);
        // The splash drawable is looked up by name and set as the view's background rather than
        // its image content.
        int resId2 = getResources().getIdentifier("animals_splash", "drawable", getPackageName());
        splashImage.setBackgroundResource(resId2);        
        tts = new TextToSpeech(getApplicationContext(), new OnInitListener() {
			@Override
			public void onInit(int status) {
				if(status == TextToSpeech.SUCCESS){
					int result = tts.setLanguage(Locale.ENGLISH);
					if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
						Toast.makeText(AnimalsSplash.this, "Language not supported", Toast.LENGTH_LONG).show();
					}	
				}
				else{Toast.makeText(AnimalsSplash.this, "Failed to initialize", Toast.LENGTH_LONG).show();}
			}
    	});
        // The delay is 1*1000 ms, that is, one second.
        splashTimer.schedule(new AnimalsSplashTask(AnimalsSplash.this),1*1000);    
    }
	
	@Override
	protected void onPause(){
		super.onPause();
		// Cancelling drops the task if it has not run yet. A cancelled Timer cannot be scheduled
		// again, and finish ensures this instance is never resumed.
		splashTimer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine created in onCreate.
		tts.shutdown();
		super.onDestroy();
	}
}
