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

public class AlphabetsActivity2 extends Activity implements View.OnClickListener
{
	TextToSpeech tts; 
	private ImageView imageI, imageJ, imageK, imageL, imageM, imageN, imageO, imageP; 
	private ImageView prevImage, nextImage; 
	final Context context = this;
	
	/**
	 * Stopping first and then speaking with QUEUE_FLUSH means only the latest letter is heard when
	 * pictures are tapped quickly.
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
		// New params make the image fill its parent in both directions.
		RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		iv.setLayoutParams(llParams);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255)));
		dialog.show();
		CountDownTimer dismissTimer = new AlphabetsActivity2CountDownDismissTimer(this, 5000, 1000, dialog);
		dismissTimer.start();
		
		tv.setOnClickListener(new AlphabetsActivity2DialogDismissListener(AlphabetsActivity2.this, dialog));
        iv.setOnClickListener(new AlphabetsActivity2DialogStopListener(AlphabetsActivity2.this, dialog));
	}
	
	@Override
	public void onBackPressed() {
		tts.stop();
		Intent mainIntent = new Intent(this, MainActivity.class);
		startActivity(mainIntent);
	}	

	@Override
	public void onClick(View v) {
		// Each branch opens the dialog first and then speaks, so the picture and the voice arrive
		// together.
		if (v == imageI) {
			showLetterDialog("I", "ink");
			speakText("I. for ink");
		}
		
		else if (v == imageJ) {
			showLetterDialog("J", "jug");
			speakText("J. for jug");
		}
		else if (v == imageK) {
    		showLetterDialog("K", "key");      		
    		speakText("K. for key");
		}
		else if (v == imageL) {
    		showLetterDialog("L", "leaf");
    		speakText("L. for leaf");
		}
		else if (v == imageM) {
    		showLetterDialog("M", "mask");
    		speakText("M. for mask");
		}
		else if (v == imageN) {
			showLetterDialog("N", "nest");
			speakText("N. for nest");

		}
		else if (v == imageO) {
			showLetterDialog("O", "ostrich");
			speakText("O. for ostrich");
		}
		else if (v == imageP) {
			showLetterDialog("P", "pen");
			speakText("P. for pen");
		}
		
		else if (v == prevImage) {
			Intent prevIntent = new Intent(this, AlphabetsActivity1.class);
			startActivity(prevIntent);
		}
		else if (v == nextImage) {
			Intent nextIntent = new Intent(this, AlphabetsActivity3.class);
			startActivity(nextIntent); 
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphabets2);
		
		// The flag follows the static preference as read at creation time.
		if (PrefsActivity.keepScreenOn == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		// Setup of the engine is asynchronous. A tap before init completes may not be spoken.
		tts = new TextToSpeech(getApplicationContext(), new AlphabetsActivity2TtsInitListener(AlphabetsActivity2.this));
		
		imageI = (ImageView) findViewById(R.id.i_img);
		imageJ = (ImageView) findViewById(R.id.j_img);
		imageK = (ImageView) findViewById(R.id.k_img);
		imageL = (ImageView) findViewById(R.id.l_img);
		imageM = (ImageView) findViewById(R.id.m_img);
		imageN = (ImageView) findViewById(R.id.n_img);
		imageO = (ImageView) findViewById(R.id.o_img);
		imageP = (ImageView) findViewById(R.id.p_img);
		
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
		// Prefs, about and exit are consumed with true; other ids are left to the superclass.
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
		// Finishing here makes every page a single-use screen: starting Prefs, About or another
		// page ends it.
		finish();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// This is reached only when the activity was stopped but not finished.
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onDestroy() {
		// Releases the engine made in onCreate, before the superclass teardown.
		tts.shutdown();
		super.onDestroy();
	}
}
