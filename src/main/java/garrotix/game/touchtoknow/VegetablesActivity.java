/*
 * Shows sixteen vegetable pictures. When onClick receives one of them, it speaks the vegetable's
 * name through a shared TextToSpeech engine and opens a full-screen dialog with the name and a
 * larger picture. onCreate binds the views, starts loading an interstitial ad, and records whether
 * a separately installed key package signed with the same certificate is present. onBackPressed
 * reads that flag to choose between showing the ad, returning to MainActivity, or only stopping
 * speech. Coming back to this screen after it was stopped also sends the user to MainActivity.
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * showItemDialog upper-cases in US English, whatever the device's locale.
 */
@SuppressLint({ "DefaultLocale", "InlinedApi" })
public class VegetablesActivity extends Activity implements View.OnClickListener {

	// Created in onCreate and shut down in onDestroy; onClick and onBackPressed use it in between,
	// so it must not be touched outside that span.
	TextToSpeech tts;

	final Context activityContext = this;

	// Set once in onCreate from isProKeyInstalled and read only by onBackPressed.
	private Boolean proKeyInstalled = false;

	// Looked up in onCreate and compared by reference in onClick, so each field must hold the
	// exact view instance the layout delivers to onClick.
	private ImageView beansImage, beetrootImage, cabbageImage, capsicumImage, carrotImage, cauliflowerImage, chokosImage,
			drumstickImage, eggplantImage, ladyfingerImage, onionImage, potatoImage, pumpkinImage, radishImage,
			sweetPotatoImage, tomatoImage;

	// Builds a new dialog on every call, so two quick taps open two stacked dialogs. Each one is
	// closed by its own timer or by its own click listeners.
	public void showItemDialog(String text, String image) {

		final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.dialog);

		// The drawable is found by name at run time, so a name like "carrot_big" must match a
		// drawable file exactly; an unknown name yields id 0.
		int imageId = getResources().getIdentifier(image, "drawable", this.getPackageName());

		TextView btn = (TextView) dialog.findViewById(R.id.textDialog);
		btn.setText(text.toUpperCase(Locale.US));
		ImageView imgbtn = (ImageView) dialog.findViewById(R.id.imageDialog);
		imgbtn.setImageResource(imageId);

		// Stretches the picture to fill the dialog's RelativeLayout both ways.
		LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		imgbtn.setLayoutParams(params);

		// Fully opaque white, so the activity behind the full-screen dialog does not show through.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255)));

		dialog.show();

		// The timer is given the dialog and started only after show(), so whatever it does to the
		// dialog acts on one that is already visible.
		new VegetablesCountDownDismissTimer(this, 5000, 1000, dialog).start();

		// Both the caption and the picture get listeners bound to this same dialog instance.
		btn.setOnClickListener(new VegetablesDialogDismissListener(this, dialog));

		imgbtn.setOnClickListener(new VegetablesDialogCloseListener(this, dialog));

	}

	// true when the key app, signed with the same certificate, is installed
	protected boolean isProKeyInstalled(Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Every installed package is scanned, so the time taken grows with the number of apps on
		// the device.
		List<PackageInfo> packageList = packageManager.getInstalledPackages(512);

		for (PackageInfo packageInfo : packageList) {
			if (packageInfo.packageName.equals("garrotix.game.touchtoknowprokey")) {
				// A name match alone is not enough. The package must also be signed with a
				// certificate that matches this app's, which is what SIGNATURE_MATCH reports.
				if (packageManager.checkSignatures(context.getPackageName(), packageInfo.packageName) == PackageManager.SIGNATURE_MATCH) {
					return true;
				}
			}
		}

		// Reached when the package is absent or its signature differs.
		return false;
	}

	// Created and sent its load request in onCreate; the load finishes asynchronously, so
	// isLoaded() may still be false on an early back press.
	private InterstitialAd interstitialAd;

	@Override
    public void onBackPressed() {                              

        // Cuts off any name still being spoken, whichever branch follows.
        tts.stop();        
        
        // With the key installed, nothing further happens here and super.onBackPressed() is not
        // called.
        if(!proKeyInstalled){
        	
        	// If the ad has not finished loading (or failed), the code falls through to
        	// MainActivity instead of waiting.
        	if (interstitialAd != null && interstitialAd.isLoaded()) {
       		 
			    interstitialAd.show();
			 
			} else {
				
		        Intent intent = new Intent(VegetablesActivity.this, MainActivity.class);
		        // setFlags replaces any flags already on the intent, and addFlags then ORs in the
		        // other two, so all four end up set.
		        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(intent);
     
				 
			}        				
         			
        }
    }
	
	
	// Each branch speaks the same text it shows. QUEUE_FLUSH drops any name still queued, so
	// tapping beans then carrot quickly speaks only "Carrot". A view that matches no field does
	// nothing.
	public void onClick(View v) {

		if (v == beansImage) {
			tts.speak("Beans", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Beans", "beans_big");
		} else if (v == beetrootImage) {
			tts.speak("Beetroot", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Beetroot", "beetroot_big");
		} else if (v == cabbageImage) {
			tts.speak("Cabbage", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Cabbage", "cabbage_big");
		} else if (v == capsicumImage) {
			tts.speak("Capsicum", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Capsicum", "capsicum_big");
		} else if (v == carrotImage) {
			tts.speak("Carrot", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Carrot", "carrot_big");
		} else if (v == cauliflowerImage) {
			tts.speak("Cauliflower", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Cauliflower", "cauliflower_big");
		} else if (v == chokosImage) {
			tts.speak("Chokos", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Chokos", "chokos_big");
		} else if (v == drumstickImage) {
			// Text and resource name differ here: "Drum stick" is spoken and shown as "DRUM
			// STICK", while the drawable is "drumstick_big".
			tts.speak("Drum stick", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Drum stick", "drumstick_big");
		} else if (v == eggplantImage) {
			tts.speak("Egg plant", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Egg plant", "eggplant_big");
		} else if (v == ladyfingerImage) {
			tts.speak("Lady finger", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Lady finger", "ladyfinger_big");
		} else if (v == onionImage) {
			tts.speak("Onion", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Onion", "onion_big");
		} else if (v == potatoImage) {
			tts.speak("Potato", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Potato", "potato_big");
		} else if (v == pumpkinImage) {
			tts.speak("Pumpkin", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Pumpkin", "pumpkin_big");
		} else if (v == radishImage) {
			tts.speak("Radish", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Radish", "radish_big");
		} else if (v == sweetPotatoImage) {
			tts.speak("Sweet potato", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Sweet potato", "sweetpotato_big");
		} else if (v == tomatoImage) {
			tts.speak("Tomato", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Tomato", "tomato_big");
		}
	}

	// The field lookups and tts setup must run before any onClick call reaches this activity.
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vegetables);

		// load the interstitial ad shown on back press
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		final AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		// Loading starts before the flag check below, so the request is made even when the key
		// turns out to be installed.
		interstitialAd.loadAd(interstitialAdRequest);		  
		
		// draw the screen based on the preferences
		if (PrefsActivity.keepScreenOn) {
			// PrefsActivity.keepScreenOn is a static read only here; a later change in
			// PrefsActivity takes effect the next time this activity is created.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		beansImage = (ImageView) findViewById(R.id.beans_img);
		beetrootImage = (ImageView) findViewById(R.id.beetroot_img);
		cabbageImage = (ImageView) findViewById(R.id.cabbage_img);
		capsicumImage = (ImageView) findViewById(R.id.capsicum_img);
		carrotImage = (ImageView) findViewById(R.id.carrot_img);
		cauliflowerImage = (ImageView) findViewById(R.id.cauliflower_img);
		chokosImage = (ImageView) findViewById(R.id.chokos_img);
		drumstickImage = (ImageView) findViewById(R.id.drumstick_img);
		eggplantImage = (ImageView) findViewById(R.id.eggplant_img);
		ladyfingerImage = (ImageView) findViewById(R.id.ladyfinger_img);
		onionImage = (ImageView) findViewById(R.id.onion_img);
		potatoImage = (ImageView) findViewById(R.id.potato_img);
		pumpkinImage = (ImageView) findViewById(R.id.pumpkin_img);
		radishImage = (ImageView) findViewById(R.id.radish_img);
		sweetPotatoImage = (ImageView) findViewById(R.id.sweetpotato_img);
		tomatoImage = (ImageView) findViewById(R.id.tomato_img);

		// The engine is built on the application context and calls back
		// VegetablesActivityTtsInitListener when ready; speak() calls made before that may be
		// dropped.
		tts = new TextToSpeech(this.getApplicationContext(), new VegetablesActivityTtsInitListener(this));

		// Evaluated once per creation, so installing or removing the key package while this screen
		// is open has no effect until it is recreated.
		if (isProKeyInstalled(this)) {
			proKeyInstalled = true;
		} else {
			proKeyInstalled = false;
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// The three handled items return true to mark the selection consumed; any other item goes to
	// the default Activity handling.
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		case R.id.prefs:
			result = true;
			// launch the preferences activity
			Intent prefsActivity = new Intent(this, PrefsActivity.class);
			startActivity(prefsActivity);
			break;
		case R.id.about:
			result = true;
			// launch the about us activity
			Intent aboutUsActivity = new Intent(this, AboutUsActivity.class);
			startActivity(aboutUsActivity);
			break;
		case R.id.exit:
			result = true;
			// Ends only this activity and leaves MainActivity or anything else below it on the
			// stack.
			finish();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	// Runs whenever this stopped activity comes back, for example after the preferences or about
	// screen, or a shown interstitial, is closed. In each case the user is sent to MainActivity
	// instead of back to this grid.
	protected void onRestart() {
		super.onRestart();

		Intent intent = new Intent(VegetablesActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		// Frees the engine's connection before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}
}
