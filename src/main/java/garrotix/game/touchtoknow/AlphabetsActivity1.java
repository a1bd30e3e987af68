/*
 * Teaches letters A to H as tappable pictures. onClick finds out which picture was touched by
 * comparing view references. It then opens a full-screen dialog with the word's drawable and
 * caption, and speaks "letter. for word". Two speech engines are made: A speaks through wordTts,
 * and B to H speak through speakText on tts. The arrow images start MainActivity or
 * AlphabetsActivity2. onPause finishes the activity, so leaving this screen always ends it, and
 * onRestart sends the user to MainActivity.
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

public class AlphabetsActivity1 extends Activity implements View.OnClickListener
{
	TextToSpeech tts, wordTts;
	private ImageView imageA, imageB, imageC, imageD, imageE, imageF, imageG, imageH, nextImage, prevImage; 
	final Context context = this;
	
	/**
	 * stop() cuts off the current utterance and QUEUE_FLUSH discards anything queued, so a fast
	 * second tap is heard at once.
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
		// Replaces the image's layout params so it fills its parent in both directions inside the
		// full-screen dialog.
		RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		iv.setLayoutParams(llParams);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255))); //white background
		dialog.show();
		CountDownTimer dismissTimer = new AlphabetsActivity1CountDownDismissTimer(this, 5000, 1000, dialog);
		dismissTimer.start();
		
		tv.setOnClickListener(new AlphabetsActivity1DialogDismissListener(AlphabetsActivity1.this, dialog));
        iv.setOnClickListener(new AlphabetsActivity1DialogStopListener(AlphabetsActivity1.this, dialog));
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so Back does not finish this activity directly. Starting
		// MainActivity pauses it, and onPause then finishes it.
		tts.stop();
		Intent mainIntent = new Intent(this, MainActivity.class);
		startActivity(mainIntent);
	}	
	
	@Override
	public void onClick(View v) {
		if (v == imageA) {
			showLetterDialog("A", "ant");
			// Only letter A uses the second engine, which has its own init listener. It is stopped
			// first for the same reason as in speakText.
			wordTts.stop();
			wordTts.speak("A. for ant", TextToSpeech.QUEUE_FLUSH, null);
		}
		
		else if (v == imageB) {
			showLetterDialog("B", "ball");
			speakText("B. for ball");
		}
		else if (v == imageC) {
    		showLetterDialog("C", "cup");      		
    		speakText("C. for cup");
		}
		else if (v == imageD) {
    		showLetterDialog("D", "drum");
    		speakText("D. for drum");
		}
		else if (v == imageE) {
    		showLetterDialog("E", "egg");
    		speakText("E. for egg");
		}
		else if (v == imageF) {
			showLetterDialog("F", "fish");
			speakText("F. for fish");

		}
		else if (v == imageG) {
			showLetterDialog("G", "glue");
			speakText("G. for glue");
		}
		else if (v == imageH) {
			showLetterDialog("H", "hat");
			speakText("H. for hat");
		}
		else if (v == prevImage) {
			Intent mainIntent = new Intent(this, MainActivity.class);
			startActivity(mainIntent);
		}
		else if (v == nextImage) {
			Intent nextIntent = new Intent(this, AlphabetsActivity2.class);
			startActivity(nextIntent);
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphabets1);
		
		// The preference is read on each create, so a change made in PrefsActivity takes effect
		// the next time this screen is opened.
		if (PrefsActivity.keepScreenOn == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		// Both engines start asynchronously, and each init listener is given this activity.
		tts = new TextToSpeech(getApplicationContext(), new AlphabetsActivity1TtsInitListener(AlphabetsActivity1.this));
		wordTts = new TextToSpeech(getApplicationContext(), new AlphabetsActivity1TtsUsInitListener(AlphabetsActivity1.this));
		
		imageA = (ImageView) findViewById(R.id.a_img);
		imageB = (ImageView) findViewById(R.id.b_img);
		imageC = (ImageView) findViewById(R.id.c_img);
		imageD = (ImageView) findViewById(R.id.d_img);
		imageE = (ImageView) findViewById(R.id.e_img);
		imageF = (ImageView) findViewById(R.id.f_img);
		imageG = (ImageView) findViewById(R.id.g_img);
		imageH = (ImageView) findViewById(R.id.h_img);
		
		nextImage = (ImageView) findViewById(R.id.next_img);
		prevImage = (ImageView) findViewById(R.id.prev_img);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Prefs, about and exit are handled here and return true; any other item goes to the
		// superclass.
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
		// Finishing on every pause means that opening Prefs or About, or moving to the next page,
		// ends this screen.
		finish();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs only if the activity was stopped without being finished.
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onDestroy() {
		// Both engines created in onCreate are released here.
		tts.shutdown();
		wordTts.shutdown();
		super.onDestroy();
	}
}
