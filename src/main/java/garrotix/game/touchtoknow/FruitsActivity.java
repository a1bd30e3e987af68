/*
 * Runs the fruits page of the learning game: tapping one of sixteen fruit pictures speaks its name
 * and opens a full-screen white dialog with a large picture and an upper-case caption. onCreate
 * starts loading an interstitial ad, applies the keep-screen-on preference, starts speech, records
 * whether the pro key is present and looks up the picture views. onClick then matches the tapped
 * view against those fields. Pressing Back, or coming back to this page after it was stopped,
 * leads to MainActivity. The TextToSpeech instance is created in onCreate, stopped on Back and
 * shut down in onDestroy, so it must exist before any tap or Back press.
 */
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

@SuppressLint("InlinedApi")
public class FruitsActivity extends Activity implements View.OnClickListener {
	// speech output
	TextToSpeech tts;
	/**
	 * One field per fruit picture, assigned in onCreate and compared by reference in onClick; each
	 * is null until onCreate has run.
	 */
	private ImageView appleImage, bananaImage, butterfruitImage, sapodillaImage, grapesImage, guavaImage,
			jackfruitImage, kiwiImage, mangoImage, muskmelonImage, orangeImage, pearsImage,
			pineappleImage, pomegranateImage, strawberryImage, watermelonImage;
	/**
	 * Created and loaded in onCreate; onBackPressed shows it only once it reports itself loaded.
	 */
	private InterstitialAd interstitialAd;
	// context for start activity
	final Context activityContext = this;

	// boolean variable to do app wide Pro unlock
	private Boolean proUnlocked = false;

	// shows a fruit dialog
	@SuppressLint("DefaultLocale")
	public void showFruitDialog(String fruitName, String imgName) {
		// A full-screen light theme with no title bar, so the picture can cover the whole screen.
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		// setting the dialog for lageScreen
		dialog.setContentView(R.layout.dialog);
		// Looks up the drawable by its file name at run time; the result is 0 when no drawable has
		// that name, so imgName must match a resource such as "apple_big".
		int resids = getResources().getIdentifier(imgName, "drawable",
				getPackageName());

		TextView dialogText = (TextView) dialog.findViewById(R.id.textDialog);
		// Upper-cases in US English, whatever the device locale.
		// For example, "Apple" shows as "APPLE".
		dialogText.setText(fruitName.toUpperCase(Locale.US));
		ImageView dialogImage = (ImageView) dialog.findViewById(R.id.imageDialog);
		dialogImage.setImageResource(resids);
		// Replaces the image's layout parameters with MATCH_PARENT in both directions, so any
		// positioning rules from the dialog layout no longer apply to the image.
		dialogImage.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// white dialog background
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.argb(255, 255, 255, 255)));
		// The dialog is shown first, then handed to a countdown of 5000 ms in total that ticks
		// every 1000 ms.
		dialog.show();
		new FruitsCountdownTimer(this, 5000L, 1000L, dialog).start();
		// The caption and the picture each get their own listener object, and both hold a
		// reference to this dialog.
		dialogText.setOnClickListener(new FruitsDismissListener(this, dialog));
		dialogImage.setOnClickListener(new FruitsCloseDialogListener(this, dialog));
	}

	// checks whether the pro key app with a matching signature is installed
	protected boolean hasProKey(Context context) {
		// True only when a package named exactly garrotix.game.touchtoknowprokey is installed and
		// signed with the same certificate as this app. The name alone is not enough.
		PackageManager pm = context.getPackageManager();
		// Walks through every installed package in a linear scan and stops at the first match
		// whose signature agrees.
		for (PackageInfo packageInfo : pm
				.getInstalledPackages(PackageManager.GET_DISABLED_COMPONENTS)) {
			if (packageInfo.packageName.equals("garrotix.game.touchtoknowprokey")) {
				// Compares the signing certificates of this app and the found package.
				int signatureMatch = pm.checkSignatures(
						context.getPackageName(), packageInfo.packageName);
				if (signatureMatch == PackageManager.SIGNATURE_MATCH) {
					return true;
				}
			}
		}
		// Reached when no package has that exact name, or when the one that does is signed
		// differently.
		return false;
	}

	// method for handling when the Back button is pressed.
	@Override
	public void onBackPressed() {
		// Stops any name still being spoken before leaving or showing the ad.
		tts.stop();
		// The ad is skipped when the pro key was found, when creation failed, or while the ad has
		// not finished loading; in those cases Back goes straight to the main page.
		if (!proUnlocked && interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// setFlags replaces every flag on the intent and addFlags then ORs in two more, so all
			// four flags end up set.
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
		// Views are matched by identity, and a view that is none of the sixteen fields does
		// nothing. The spoken text can differ from the caption: "Butter Fruit" is spoken while
		// "Butterfruit" is shown.
		if (v == appleImage) {
			tts.speak("Apple", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Apple", "apple_big");
		} else if (v == bananaImage) {
			tts.speak("Banana", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Banana", "banana_big");
		} else if (v == butterfruitImage) {
			tts.speak("Butter Fruit", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Butterfruit", "butterfruit_big");
		} else if (v == sapodillaImage) {
			tts.speak("Sapodilla", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Sapodilla", "sapodilla_big");
		} else if (v == grapesImage) {
			tts.speak("Grapes", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Grapes", "grapes_big");
		} else if (v == guavaImage) {
			tts.speak("Guava", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Guava", "guava_big");
		} else if (v == jackfruitImage) {
			tts.speak("JackFruit", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("JackFruit", "jackfruit_big");
		} else if (v == kiwiImage) {
			tts.speak("Kiwi", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Kiwi", "kiwi_big");
		} else if (v == orangeImage) {
			tts.speak("Orange", TextToSpeech.QUEUE_FLUSH, null);
			// The orange picture's drawable is named orangefruit_big, in line with the
			// orangefruit_img view id.
			showFruitDialog("Orange", "orangefruit_big");
		} else if (v == mangoImage) {
			tts.speak("Mango", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Mango", "mango_big");
		} else if (v == muskmelonImage) {
			tts.speak("Muskmelon", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Muskmelon", "muskmelon_big");
		}  else if (v == pearsImage) {
			tts.speak("Pears", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Pears", "pears_big");
		} else if (v == pineappleImage) {
			tts.speak("Pineapple", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Pineapple", "pineapple_big");
		} else if (v == pomegranateImage) {
			tts.speak("Pomegranate", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Pomegranate", "pomegranate_big");
		} else if (v == strawberryImage) {
			tts.speak("Strawberry", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Strawberry", "strawberry_big");
		} else if (v == watermelonImage) {
			tts.speak("Watermelon", TextToSpeech.QUEUE_FLUSH, null);
			showFruitDialog("Watermelon", "watermelon_big");
		}
	}

	// method for handling when the activity starts
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fruits);
		// Loading starts as soon as the page is created so the ad has the whole visit to get ready
		// before Back is pressed.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		// keep the screen on option
		if (PrefsActivity.keepScreenOn) {
			// PrefsActivity.keepScreenOn is read again on each creation. The else branch clears
			// the flag, so the window always follows the current setting.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow()
					.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// initialize speech
		tts = new TextToSpeech(getApplicationContext(), new FruitsTtsInitListener(this));

		// check if pro key is available
		if (hasProKey(this)) {
			// Evaluated once per creation, so installing the key while this page is open takes
			// effect only on the next creation.
			proUnlocked = true;
		} else {
			proUnlocked = false;
		}

		// get view element
		appleImage = (ImageView) findViewById(R.id.apple_img);
		bananaImage = (ImageView) findViewById(R.id.banana_img);
		butterfruitImage = (ImageView) findViewById(R.id.butterfruit_img);
		// The sapodilla field is bound to the chikoo_img view id.
		sapodillaImage = (ImageView) findViewById(R.id.chikoo_img);
		grapesImage = (ImageView) findViewById(R.id.grapes_img);
		guavaImage = (ImageView) findViewById(R.id.guava_img);
		jackfruitImage = (ImageView) findViewById(R.id.jackfruit_img);
		kiwiImage = (ImageView) findViewById(R.id.kiwi_img);
		mangoImage = (ImageView) findViewById(R.id.mango_img);
		muskmelonImage = (ImageView) findViewById(R.id.muskmelon_img);
		orangeImage = (ImageView) findViewById(R.id.orangefruit_img);
		pearsImage = (ImageView) findViewById(R.id.pears_img);
		pineappleImage = (ImageView) findViewById(R.id.pineapple_img);
		pomegranateImage = (ImageView) findViewById(R.id.pomegranate_img);
		strawberryImage = (ImageView) findViewById(R.id.strawberry_img);
		watermelonImage = (ImageView) findViewById(R.id.watermelon_img);
	}

	// this method is for hooking the page to OptionsMenu (About Us and Exit).
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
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
			// Exit only finishes this page; any other activity still in the task remains there.
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

		/**
		 * Runs whenever this page becomes visible again after being stopped, for example on
		 * returning from the preferences or about pages opened from the menu. It then opens
		 * MainActivity with the same four flags as the Back path.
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
		// Releases the speech engine before the activity is torn down, since it was bound through
		// the application context.
		tts.shutdown();
		super.onDestroy();
	}
}
