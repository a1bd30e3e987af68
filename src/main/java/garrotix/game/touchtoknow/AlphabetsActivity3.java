/*
 * Teaches letters Q to X as tappable pictures. onClick matches the touched view against each
 * field, opens a full-screen dialog with the word's drawable and caption, and speaks "letter. for
 * word" through one engine. The previous and next images start AlphabetsActivity2 and
 * AlphabetsActivity4. onPause always finishes the activity, and onRestart opens MainActivity.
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

public class AlphabetsActivity3 extends Activity implements View.OnClickListener
{
	TextToSpeech tts; 
	private ImageView imageQ, imageR, imageS, imageT, imageU, imageV, imageW, imageX; 
	private ImageView prevImage, nextImage; 
	final Context context = this;
	
	/**
	 * stop() followed by QUEUE_FLUSH means a new tap replaces any speech in progress instead of
	 * queuing behind it.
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
		// New params stretch the image to fill its parent in both directions.
		RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		iv.setLayoutParams(llParams);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255)));
		dialog.show();
		CountDownTimer dismissTimer = new Alphabets3DismissTimer(this, 5000, 1000, dialog);
		dismissTimer.start();
		
		tv.setOnClickListener(new Alphabets3DismissClickListener(AlphabetsActivity3.this, dialog));
        iv.setOnClickListener(new Alphabets3DismissStopListener(AlphabetsActivity3.this, dialog));
	}
	
	@Override
	public void onBackPressed() {
		tts.stop();
		Intent mainIntent = new Intent(this, MainActivity.class);
		startActivity(mainIntent);
	}
	
	@Override
	public void onClick(View v) {
		// The comparisons use view identity, so only the exact ImageView objects bound in onCreate
		// match.
		if (v == imageQ) {
			showLetterDialog("Q", "quill");
			speakText("Q. for quill");
		}
		else if (v == imageR) {
			showLetterDialog("R", "rainbow");
			speakText("R. for rainbow");
		}
		else if (v == imageS) {
    		showLetterDialog("S", "shoe");      		
    		speakText("S. for shoe");
		}
		else if (v == imageT) {
    		showLetterDialog("T", "tree");
    		speakText("T. for tree");
		}
		else if (v == imageU) {
    		showLetterDialog("U", "umbrella");
    		speakText("U. for umbrella");
		}
		else if (v == imageV) {
			showLetterDialog("V", "violin");
			speakText("V. for violin");

		}
		else if (v == imageW) {
			showLetterDialog("W", "watch");
			speakText("W. for watch");
		}
		else if (v == imageX) {
			showLetterDialog("X", "xylophone");
			speakText("X. for xylophone");
		}
		
		else if (v == prevImage) {
			Intent prevIntent = new Intent(this, AlphabetsActivity2.class);
			startActivity(prevIntent);
		}
		else if (v == nextImage) {
			Intent nextIntent = new Intent(this, AlphabetsActivity4.class);
			startActivity(nextIntent); 
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphabets3);
		
		// The static preference is read once per creation of this page.
		if (PrefsActivity.keepScreenOn == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		// The engine initialises asynchronously, and the init listener is given this activity.
		tts = new TextToSpeech(getApplicationContext(), new Alphabets3SpeechInitListener(AlphabetsActivity3.this));
		
		imageQ = (ImageView) findViewById(R.id.q_img);
		imageR = (ImageView) findViewById(R.id.r_img);
		imageS = (ImageView) findViewById(R.id.s_img);
		imageT = (ImageView) findViewById(R.id.t_img);
		imageU = (ImageView) findViewById(R.id.u_img);
		imageV = (ImageView) findViewById(R.id.v_img);
		imageW = (ImageView) findViewById(R.id.w_img);
		imageX = (ImageView) findViewById(R.id.x_img);
		
		prevImage = (ImageView) findViewById(R.id.prev_img);
		nextImage = (ImageView) findViewById(R.id.next_img);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Known menu ids are consumed and return true; unknown ones are passed to the superclass.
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
		// Any pause ends the page, including when Prefs, About or another page is opened.
		finish();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// This runs only if the activity was stopped and not finished.
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onDestroy() {
		// Frees the engine before the superclass teardown.
		tts.shutdown();
		super.onDestroy();
	}
}
