/*
 * Opening screen. It starts a speech engine, requests an interstitial ad with a listener attached,
 * and has the timer run a finishing task five seconds later. The speech engine is shut down in
 * onDestroy.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class FirstFlashActivity extends Activity {

	//TextToSpeech
	TextToSpeech tts;

	// Define a timer variable
	private Timer timer = new Timer();
	
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// listener for speaking
		tts = new TextToSpeech(getApplicationContext(), new FirstFlashActivityTtsListener(this));
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading is asynchronous; its outcome reaches the listener set on the next line.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new FirstFlashAdListener(this));
		
		
        // start with a delay for displaying image
        timer.schedule(new FirstFlashFinishTask(this), 5000);
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
