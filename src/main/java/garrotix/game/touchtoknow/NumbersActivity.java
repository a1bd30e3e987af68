package garrotix.game.touchtoknow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * Number picture board for 0 to 9. Each tap speaks the number and opens a full-screen picture of
 * it. Back shows an interstitial ad when one is loaded and no pro key is found; otherwise it
 * returns to MainActivity.
 */
@SuppressLint("InlinedApi")
public class NumbersActivity extends Activity implements View.OnClickListener {
	// speech output
	TextToSpeech tts;
	private ImageView zeroImage, oneImage, twoImage, threeImage, fourImage,
			fiveImage, sixImage, sevenImage, eightImage, nineImage;
	/**
	 * Loaded once in onCreate. isLoaded() is checked before show(), so a back press before loading
	 * finishes goes to the main page instead.
	 */
	private InterstitialAd interstitialAd;
	// context for start activity
	final Context activityContext = this;

	// boolean variable to do app wide Pro unlock
	private Boolean proUnlocked = false;

	// shows a number dialog
	@SuppressLint("DefaultLocale")
	public void showNumberDialog(String numberName, String imgName) {
		// Uses the full-screen light theme so the picture covers the whole board.
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		// setting the dialog for lageScreen
		dialog.setContentView(R.layout.dialog);
		// imgName must be a drawable name without extension. getIdentifier returns 0 when no
		// drawable matches.
		int resids = getResources().getIdentifier(imgName, "drawable",
				getPackageName());

		TextView dialogText = (TextView) dialog.findViewById(R.id.textDialog);
		// Captions are passed in lower case and upper-cased here in US English, for
		// example "zero" shows as "ZERO".
		dialogText.setText(numberName.toUpperCase(Locale.US));
		ImageView dialogImage = (ImageView) dialog.findViewById(R.id.imageDialog);
		dialogImage.setImageResource(resids);
		// RelativeLayout params assume imageDialog sits directly in a RelativeLayout in
		// R.layout.dialog.
		dialogImage.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// white dialog background
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.argb(255, 255, 255, 255)));
		dialog.show();
		// Started only after show(), with a 5000 ms span, a 1000 ms step and the dialog it acts
		// on.
		new NumbersCountdownTimer(this, 5000L, 1000L, dialog).start();
		dialogText.setOnClickListener(new NumbersDismissListener(this, dialog));
		dialogImage.setOnClickListener(new NumbersCloseDialogListener(this, dialog));
	}

	// checks whether the pro key app with a matching signature is installed
	protected boolean hasProKey(Context context) {
		// True only when a package named exactly garrotix.game.touchtoknowprokey is installed and
		// signed with the same certificate as this app.
		PackageManager pm = context.getPackageManager();
		for (PackageInfo packageInfo : pm
				.getInstalledPackages(PackageManager.GET_DISABLED_COMPONENTS)) {
			if (packageInfo.packageName.equals("garrotix.game.touchtoknowprokey")) {
				int signatureMatch = pm.checkSignatures(
						context.getPackageName(), packageInfo.packageName);
				if (signatureMatch == PackageManager.SIGNATURE_MATCH) {
					return true;
				}
			}
		}
		return false;
	}

	// method for handling when the Back button is pressed.
	@Override
	public void onBackPressed() {
		// Silences speech first so it does not carry over onto the ad or the main page.
		tts.stop();
		// No ad while the pro key is present or before the ad has loaded; either case goes
		// straight to the main page.
		if (!proUnlocked && interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Intent btnIntent = new Intent(this, MainActivity.class);
			btnIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			btnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
					| 	Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(btnIntent);
		}
	}

	// button clickables
	@Override
	public void onClick(View v) {
		// Views are matched by reference to the fields set in onCreate, and any other view does
		// nothing. Spoken words are capitalized, while captions are passed in lower case.
		if (v == zeroImage) {
			// QUEUE_FLUSH drops any number still being spoken, so quick taps only say the latest
			// one.
			tts.speak("Zero", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("zero", "zero_big");
		} else if (v == oneImage) {
			tts.speak("One", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("one", "one_big");
		} else if (v == twoImage) {
			tts.speak("Two", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("two", "two_big");
		} else if (v == threeImage) {
			tts.speak("Three", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("three", "three_big");
		} else if (v == fourImage) {
			tts.speak("Four", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("four", "four_big");
		} else if (v == fiveImage) {
			tts.speak("Five", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("five", "five_big");
		} else if (v == sixImage) {
			tts.speak("Six", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("six", "six_big");
		} else if (v == sevenImage) {
			tts.speak("Seven", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("seven", "seven_big");
		} else if (v == eightImage) {
			tts.speak("Eight", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("eight", "eight_big");
		} else if (v == nineImage) {
			tts.speak("Nine", TextToSpeech.QUEUE_FLUSH, null);
			showNumberDialog("nine", "nine_big");
		}
	}

	// method for handling when the activity starts
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_numbers);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		// keep the screen on option
		if (PrefsActivity.keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow()
					.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// initialize speech
		tts = new TextToSpeech(getApplicationContext(), new NumbersTtsInitListener(this));

		// check if pro key is available
		if (hasProKey(this)) {
			// Decided once per creation, so installing or removing the key app only takes effect
			// when the page is recreated.
			proUnlocked = true;
		} else {
			proUnlocked = false;
		}

		// get view element
		zeroImage = (ImageView) findViewById(R.id.n0_img);
		// Layout ids follow n<digit>_img, from n0_img to n9_img.
		oneImage = (ImageView) findViewById(R.id.n1_img);
		twoImage = (ImageView) findViewById(R.id.n2_img);
		threeImage = (ImageView) findViewById(R.id.n3_img);
		fourImage = (ImageView) findViewById(R.id.n4_img);
		fiveImage = (ImageView) findViewById(R.id.n5_img);
		sixImage = (ImageView) findViewById(R.id.n6_img);
		sevenImage = (ImageView) findViewById(R.id.n7_img);
		eightImage = (ImageView) findViewById(R.id.n8_img);
		nineImage = (ImageView) findViewById(R.id.n9_img);
	}

	// this method is for hooking the page to OptionsMenu (About Us and Exit).
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// this method contains action for the OptionMenus(Exit and AboutUs).
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection.
		switch (item.getItemId()) {
		case R.id.prefs:
			startActivity(new Intent(this, PrefsActivity.class));
			return true;
		case R.id.about:
			startActivity(new Intent(this, AboutUsActivity.class));
			return true;
		case R.id.exit:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

		/**
		 * Coming back to this page after it was stopped opens MainActivity instead of resuming the
		 * board.
		 */
		@Override
		  protected void onRestart() {
		    super.onRestart();
		    // reopens the mainpage instead.
		    Intent btnIntent = new Intent(this, MainActivity.class);
			btnIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			btnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
					| 	Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(btnIntent);
		  }

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
