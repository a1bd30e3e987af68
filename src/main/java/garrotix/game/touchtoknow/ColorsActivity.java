/*
 * Shows twelve colour swatches; a tap speaks the colour's name and repaints the scroll view behind
 * them in that colour. onCreate reads the keep-screen-on preference, starts a speech engine and
 * looks up each swatch and the scroll view. Back and restart both open MainActivity, and onDestroy
 * shuts the speech engine down.
 */
package garrotix.game.touchtoknow;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * onClick identifies the tapped swatch by comparing the view reference with each image field.
 */
@SuppressLint("InlinedApi")
public class ColorsActivity extends Activity implements View.OnClickListener {

	/**
	 * The view whose background onClick repaints; it keeps the last chosen colour until another
	 * swatch is tapped.
	 */
	private ScrollView colorLayout;
	private ImageView blueImage, redImage, blackImage, greyImage, whiteImage, yellowImage, orangeImage, purpleImage, brownImage, lightBlueImage, pinkImage, greenImage;
	TextToSpeech tts;
	final Context activityContext = this;
	
	/**
	 * Stops speech mid-word and opens MainActivity with flags that clear activities above an
	 * existing instance instead of stacking a new copy.
	 */
	@TargetApi(11) @Override
	public void onBackPressed() {
		tts.stop();
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
	
	/**
	 * QUEUE_FLUSH drops any name still being spoken, so quick taps always say the latest colour.
	 */
	@Override
	public void onClick(View v) {
		
		if(v == blueImage){
			tts.speak("Blue", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.BLUE);
			
		}else if(v == redImage){
			tts.speak("Red", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.RED);
			
		}else if(v == blackImage){
			tts.speak("Black", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.BLACK);
			
		}else if(v == greyImage){
			tts.speak("Grey", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.GRAY);
			
		}else if(v == whiteImage){
			tts.speak("White", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.WHITE);
			
		}else if(v == yellowImage){
			tts.speak("Yellow", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.YELLOW);
			
		}else if(v == orangeImage){
			tts.speak("Orange", TextToSpeech.QUEUE_FLUSH, null);
			// Colours without a Color constant are built from red, green and blue channels in
			// 0–255, here full red with half green for orange.
			colorLayout.setBackgroundColor(Color.rgb(255, 128, 0));
			
		}else if(v == purpleImage){
			tts.speak("Purple", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.rgb(128,0,128));
			
		}else if(v == brownImage){
			tts.speak("Brown", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.rgb(204,102,0));
			
		}else if(v == lightBlueImage){
			tts.speak("Light Blue", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.rgb(204, 229, 255));
			
		}else if(v == pinkImage){
			tts.speak("Pink", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.rgb(255, 0, 127));
			
		}else if(v == greenImage){
			tts.speak("Green", TextToSpeech.QUEUE_FLUSH, null);
			colorLayout.setBackgroundColor(Color.GREEN);
			
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_colors);
		// The static preference is read only at creation, so changing it later takes effect the
		// next time this screen is created.
		if (PrefsActivity.keepScreenOn == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		tts = new TextToSpeech(getApplicationContext(), new ColorsActivityTtsListener(ColorsActivity.this));
		
		blueImage = (ImageView) findViewById(R.id.blue_img);
		redImage = (ImageView) findViewById(R.id.red_img);
		blackImage = (ImageView) findViewById(R.id.black_img);
		greyImage = (ImageView) findViewById(R.id.grey_img);
		whiteImage = (ImageView) findViewById(R.id.white_img);
		yellowImage = (ImageView) findViewById(R.id.yellow_img);
		orangeImage = (ImageView) findViewById(R.id.orange_img);
		purpleImage = (ImageView) findViewById(R.id.purple_img);
		brownImage = (ImageView) findViewById(R.id.brown_img);
		lightBlueImage = (ImageView) findViewById(R.id.lblue_img);
		pinkImage = (ImageView) findViewById(R.id.pink_img);
		greenImage = (ImageView) findViewById(R.id.green_img);
		// Looked up last, but before any tap can reach onClick, which needs it to be set.
		colorLayout = (ScrollView) findViewById(R.id.color_layout);
		
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.prefs:
			startActivity(new Intent(this, PrefsActivity.class));
			break;
		case R.id.about:
			startActivity(new Intent(this, AboutUsActivity.class));
			break;
		// Closes only this screen, leaving the app's other screens as they are.
		case R.id.exit:
			finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Runs whenever this activity returns after being stopped, such as coming back from
	 * PrefsActivity, and sends the user to MainActivity instead.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
