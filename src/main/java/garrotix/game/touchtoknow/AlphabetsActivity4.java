/*
 * Teaches the last letters, Y and Z, as tappable pictures. onClick opens a full-screen dialog with
 * the word's drawable and caption and speaks "letter. for word". This page has only a previous
 * arrow, which starts AlphabetsActivity3, and no next page. onPause always finishes the activity,
 * and onRestart opens MainActivity.
 */
package garrotix.game.touchtoknow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class AlphabetsActivity4 extends Activity implements View.OnClickListener
{
	TextToSpeech tts; 
	private ImageView imageY, imageZ; 
	private ImageView prevImage; 
	final Context context = this;
	
	/**
	 * Stopping and then speaking with QUEUE_FLUSH makes each tap replace whatever is being said.
	 */
	public void speakText(String s) {
   		tts.stop();
   		tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

	@SuppressLint("DefaultLocale")
	public void showLetterDialog(String letter, String word) {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.dialog);
		String wordContent = letter + " - " + word.toUpperCase(Locale.US);
		int id = getResources().getIdentifier(word, "drawable",getPackageName());
		TextView tv = (TextView) dialog.findViewById(R.id.textDialog);
		tv.setText(wordContent);
		ImageView iv = (ImageView) dialog.findViewById(R.id.imageDialog); 
		iv.setImageResource(id);
		// New params stretch the image to fill its parent.
		RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		iv.setLayoutParams(llParams);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255)));
		dialog.show();
		CountDownTimer dismissTimer = new Alphabets4DismissTimer(this, 5000, 1000, dialog);
		dismissTimer.start();
		
		tv.setOnClickListener(new Alphabets4DismissClickListener(AlphabetsActivity4.this, dialog));
		iv.setOnClickListener(new Alphabets4DismissStopListener(AlphabetsActivity4.this, dialog));
	}
	
	@Override
	public void onBackPressed() {
		tts.stop();
		Intent mainIntent = new Intent(this, MainActivity.class);
		startActivity(mainIntent);
	}	
	
	@Override
	public void onClick(View v) {
		// An unmatched view, such as one not bound in onCreate, falls through every branch and
		// nothing happens.
		if (v == imageY) {
			showLetterDialog("Y", "yarn");
			speakText("Y. for yarn");
		}
		else if (v == imageZ) {
			showLetterDialog("Z", "zipper");
			speakText("Z. for zipper");
		}
		
		else if (v == prevImage) {
			Intent prevIntent = new Intent(this, AlphabetsActivity3.class);
			startActivity(prevIntent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphabets4);
		
		// The keep-screen-on preference is read each time this page is created.
		if (PrefsActivity.keepScreenOn == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		// The speech engine starts asynchronously with its own init listener.
		tts = new TextToSpeech(getApplicationContext(), new Alphabets4SpeechInitListener(AlphabetsActivity4.this));
		
		imageY = (ImageView) findViewById(R.id.y_img);
		imageZ = (ImageView) findViewById(R.id.z_img);
		
		prevImage = (ImageView) findViewById(R.id.prev_img);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;  
		switch (item.getItemId()){  
		case R.id.prefs:
			Intent prefsIntent = new Intent(this, PrefsActivity.class);
			startActivity(prefsIntent); 
			break;
		case R.id.about:  
			Intent aboutIntent = new Intent(this, AboutUsActivity.class);
			startActivity(aboutIntent);
			break;
		case R.id.exit:
			this.finish();
			break;
		
		default: retVal = super.onOptionsItemSelected(item);  
		break;  
		}  
		return retVal;	
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		tts.stop();
		// Finishing on pause means returning to this page always creates a fresh instance.
		finish();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Reached only when the activity was stopped without being finished.
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onDestroy() {
		// Releases the engine created in onCreate.
		tts.shutdown();
		super.onDestroy();
	}
}
