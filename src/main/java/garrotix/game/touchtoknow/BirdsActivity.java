/*
 * Shows a screen of sixteen bird pictures. A tap speaks the bird's name through text-to-speech,
 * opens a full-screen dialog with its large picture and plays its recorded call. onCreate builds
 * every shared resource up front: the image views, one MediaPlayer per bird, the speech engine, an
 * interstitial ad request and a flag for a signed key package. onClick and onBackPressed silence
 * every player first, so a tap never leaves an earlier call playing. Without the key, back shows
 * the interstitial if it has loaded and otherwise opens MainActivity; onRestart always opens
 * MainActivity, and onDestroy shuts the engine down and releases every player.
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
import android.media.MediaPlayer;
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

import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * onClick finds the tapped bird by comparing the view reference with each image field, so a view
 * not held in one of these fields is ignored.
 */
@SuppressLint("InlinedApi")
public class BirdsActivity extends Activity implements View.OnClickListener {

	/**
	 * Each image field pairs with the sound field of the same prefix inside onClick.
	 */
	private ImageView parrotImage, peacockImage, henImage, pigeonImage, owlImage, craneImage, sparrowImage, woodpeckerImage, duckImage, crowImage, eagleImage, hummingbirdImage, toucanImage, kingfisherImage, himalayanImage, vultureImage;
	/**
	 * Created once in onCreate and reused for every tap by rewinding with seekTo(0);
	 * MediaPlayer.create returns null when a resource cannot be prepared, which is why pausePlayer
	 * and onDestroy check for null.
	 */
	MediaPlayer parrotSound, peacockSound, henSound, pigeonSound, owlSound, craneSound, sparrowSound, woodpeckerSound, duckSound, crowSound, eagleSound, hummingbirdSound, toucanSound, kingfisherSound, himalayanSound, vultureSound;
	/**
	 * Created in onCreate, stopped on back and shut down in onDestroy; every speak call uses
	 * QUEUE_FLUSH so a new name cuts off the one still being spoken.
	 */
	TextToSpeech tts;
	//ADMOB
	final Context activityContext = BirdsActivity.this;
	/**
	 * Its load starts in onCreate, so it may be ready by the time back is pressed; onBackPressed
	 * shows it only if isLoaded() is true.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Set once at the end of onCreate; when true, back only silences sound and speech and neither
	 * shows the ad nor opens MainActivity.
	 */
	private Boolean proKeyInstalled = false;
	
	/**
	 * Pauses rather than stops, so the player stays prepared and can be replayed later after
	 * onClick rewinds it to the start.
	 */
	private void pausePlayer(MediaPlayer player){
		if(player != null){
			if(player.isPlaying()){
	            player.pause();
	        }
		}
		
	}
	
	/**
	 * Called before each new bird sound and on back, so a second tap cuts the first call short
	 * instead of playing over it.
	 */
	public void pauseAllSounds(){
		pausePlayer(craneSound);
		pausePlayer(crowSound);
		pausePlayer(duckSound);
		pausePlayer(eagleSound);
		pausePlayer(henSound);
		pausePlayer(himalayanSound);
		pausePlayer(hummingbirdSound);
		pausePlayer(kingfisherSound);
		pausePlayer(owlSound);
		pausePlayer(parrotSound);
		pausePlayer(peacockSound);
		pausePlayer(pigeonSound);
		pausePlayer(sparrowSound);
		pausePlayer(toucanSound);
		pausePlayer(woodpeckerSound);
		pausePlayer(vultureSound);
	}
	
	
	
	/**
	 * The large picture is found by resource name at run time, for example "owl_big" from the owl
	 * branch of onClick; the dialog is handed to a CountDownTimer subclass set for 5000 ms with
	 * 1000 ms ticks, and its text and image get separate click listeners.
	 */
	@SuppressLint("DefaultLocale") 
	public void showBirdDialog(String name, String img) {

		final Dialog dia = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dia.setContentView(R.layout.dialog);

		int bgdrawable = getResources().getIdentifier(img, "drawable", getPackageName());
		final TextView text = (TextView) dia.findViewById(R.id.textDialog);
		// Uses the default locale, which the annotation above permits; the names passed in are
		// already upper case.
		text.setText(name.toUpperCase());
		final ImageView image = (ImageView) dia.findViewById(R.id.imageDialog);
		image.setImageResource(bgdrawable);
		// Makes the picture fill the whole full-screen dialog.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);		
		image.setLayoutParams(params);
		// Opaque white window background behind the picture: alpha 255 with red, green and blue
		// all 255.
		dia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255)));
		dia.show();
		CountDownTimer cdt = new BirdsActivityDismissTimer(BirdsActivity.this, 5000, 1000, dia );
		cdt.start();
		text.setOnClickListener(new BirdsActivityDialogClickListener(BirdsActivity.this, dia));
		image.setOnClickListener(new BirdsActivityCloseClickListener(BirdsActivity.this, dia));
	}
	
	/**
	 * Scans every installed package for one fixed package name and returns true only when that
	 * package is signed with the same certificate as this app, so a same-named package with
	 * another signature counts as absent; returns false when no match is found.
	 */
	protected boolean isProKeyInstalled(Context c) {
		 PackageManager pm = c.getPackageManager();
		 List<PackageInfo> pkgList = pm.getInstalledPackages(512);
		 for (PackageInfo pi : pkgList) {
		     if (pi.packageName.equals("garrotix.game.touchtoknowprokey")) {
		     	if (pm.checkSignatures(c.getPackageName(), pi.packageName) == PackageManager.SIGNATURE_MATCH)
		     		return true;
		     }
		 }
		 return false;
	 }
	
	
	@Override
	public void onBackPressed() {
		// Silences the bird call and the spoken name before leaving or showing the ad.
		pauseAllSounds();
		tts.stop();
		if (!proKeyInstalled) {
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				// Opens MainActivity with flags that clear activities above an existing instance
				// and reuse it rather than stacking a new copy.
				Intent intent = new Intent(this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
		}
	}
	
	
	@Override
	public void onClick(View v) {
		
		// Every branch runs the same steps in the same order: pause all players, speak the name,
		// show the dialog, then rewind and start this bird's player.
		if(v == craneImage){
			pauseAllSounds();
			tts.speak("CRANE", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("CRANE", "crane_big");
			craneSound.seekTo(0);
	        craneSound.start();
			
		}else if(v == crowImage){
			pauseAllSounds();
			tts.speak("CROW", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("CROW", "crow_big");
			crowSound.seekTo(0);
	        crowSound.start();
			
		}else if(v == duckImage){
			pauseAllSounds();
			tts.speak("DUCK", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("DUCK", "duck_big");
			duckSound.seekTo(0);
	        duckSound.start();
			
		}else if(v == eagleImage){
			pauseAllSounds();
			tts.speak("EAGLE", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("EAGLE", "eagle_big");
			eagleSound.seekTo(0);
	        eagleSound.start();
			
		}else if(v == henImage){
			pauseAllSounds();
			tts.speak("HEN", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("HEN", "hen_big");
			henSound.seekTo(0);
	        henSound.start();
			
		}else if(v == himalayanImage){
			pauseAllSounds();
			// The drawable name here is not the field prefix, so a lookup built from "himalayan"
			// alone would find no picture.
			tts.speak("HIMALAYAN MONAL", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("HIMALAYAN MONAL", "himalayanmonal_big");
			himalayanSound.seekTo(0);
	        himalayanSound.start();
			
		}else if(v == hummingbirdImage){
			pauseAllSounds();
			tts.speak("HUMMING BIRD", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("HUMMING BIRD", "hummingbird_big");
			hummingbirdSound.seekTo(0);
	        hummingbirdSound.start();
			
		}else if(v == kingfisherImage){
			pauseAllSounds();
			tts.speak("KINGFISHER", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("KINGFISHER", "kingfisher_big");
			kingfisherSound.seekTo(0);
	        kingfisherSound.start();
			
		}else if(v == owlImage){
			pauseAllSounds();
			tts.speak("OWL", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("OWL", "owl_big");
			owlSound.seekTo(0);
	        owlSound.start();
			
		}else if(v == parrotImage){
			pauseAllSounds();
			tts.speak("PARROT", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("PARROT", "parrot_big");
			parrotSound.seekTo(0);
	        parrotSound.start();
			
		}else if(v == peacockImage){
			pauseAllSounds();
			tts.speak("PEACOCK", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("PEACOCK", "peacock_big");
			peacockSound.seekTo(0);
	        peacockSound.start();
			
		}else if(v == pigeonImage){
			pauseAllSounds();
			tts.speak("PIGEON", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("PIGEON", "pigeon_big");
			pigeonSound.seekTo(0);
	        pigeonSound.start();
			
		}else if(v == sparrowImage){
			pauseAllSounds();
			tts.speak("SPARROW", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("SPARROW", "sparrow_big");
			sparrowSound.seekTo(0);
	        sparrowSound.start();
			
		}else if(v == toucanImage){
			pauseAllSounds();
			tts.speak("TOUCAN", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("TOUCAN", "toucan_big");
			toucanSound.seekTo(0);
	        toucanSound.start();
			
		}else if(v == woodpeckerImage){
			pauseAllSounds();
			tts.speak("WOODPECKER", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("WOODPECKER", "woodpecker_big");
			woodpeckerSound.seekTo(0);
	        woodpeckerSound.start();
			
		}else if(v == vultureImage){
			pauseAllSounds();
			tts.speak("VULTURE", TextToSpeech.QUEUE_FLUSH, null);
			showBirdDialog("VULTURE", "vulture_big");
			vultureSound.seekTo(0);
	        vultureSound.start();
			
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.activity_birds);
		// AdMob
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-7379055987412052/5501873324");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		// The preference is read from a static field only here, so a change made in PrefsActivity
		// takes effect the next time this activity is created.
		if (PrefsActivity.keepScreenOn == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		tts = new TextToSpeech(getApplicationContext(), new BirdsActivityTtsListener(BirdsActivity.this));
		
		parrotImage = (ImageView) findViewById(R.id.parrot_img);
		peacockImage = (ImageView) findViewById(R.id.peacock_img);
		henImage = (ImageView) findViewById(R.id.hen_img);
		pigeonImage = (ImageView) findViewById(R.id.pigeon_img);
		owlImage = (ImageView) findViewById(R.id.owl_img);
		craneImage = (ImageView) findViewById(R.id.crane_img);
		sparrowImage = (ImageView) findViewById(R.id.sparrow_img);
		woodpeckerImage = (ImageView) findViewById(R.id.woodpecker_img);
		duckImage = (ImageView) findViewById(R.id.duck_img);
		crowImage = (ImageView) findViewById(R.id.crow_img);
		eagleImage = (ImageView) findViewById(R.id.eagle_img);
		hummingbirdImage = (ImageView) findViewById(R.id.hummingbird_img);
		toucanImage = (ImageView) findViewById(R.id.toucan_img);
		kingfisherImage = (ImageView) findViewById(R.id.kingfisher_img);
		himalayanImage = (ImageView) findViewById(R.id.himalayan_img);
		vultureImage = (ImageView) findViewById(R.id.vulture_img);
		
		// All sixteen players are prepared eagerly here, so the first tap on any bird plays
		// without a load delay.
		parrotSound = MediaPlayer.create(this, R.raw.parrot_sound);
		peacockSound = MediaPlayer.create(this, R.raw.peacock_sound);
		henSound = MediaPlayer.create(this, R.raw.hen_sound);
		pigeonSound = MediaPlayer.create(this, R.raw.pigeon_sound);
		owlSound = MediaPlayer.create(this, R.raw.owl_sound);
		craneSound = MediaPlayer.create(this, R.raw.crane_sound);
		sparrowSound = MediaPlayer.create(this, R.raw.sparrow_sound);
		woodpeckerSound = MediaPlayer.create(this, R.raw.woodpecker_sound);
		duckSound = MediaPlayer.create(this, R.raw.duck_sound);
		crowSound = MediaPlayer.create(this, R.raw.crow_sound);
		eagleSound = MediaPlayer.create(this, R.raw.eagle_sound);
		hummingbirdSound = MediaPlayer.create(this, R.raw.hummingbird_sound);
		toucanSound = MediaPlayer.create(this, R.raw.toucan_sound);
		kingfisherSound = MediaPlayer.create(this, R.raw.kingfisher_sound);
		himalayanSound = MediaPlayer.create(this, R.raw.himalayan_sound);
		vultureSound = MediaPlayer.create(this, R.raw.vulture_sound);
		
		// Checked once per creation; installing or removing the key while this screen is open has
		// no effect until it is recreated.
		if (isProKeyInstalled(BirdsActivity.this)) {
			proKeyInstalled = true;
		}else{
			proKeyInstalled  = false;
		}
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
		// Finishes only this activity, not the app's other screens.
		case R.id.exit:
			finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Runs whenever this activity comes back after being stopped, for example on return from
	 * PrefsActivity or AboutUsActivity, and sends the user to MainActivity instead.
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
		// Frees the speech engine that was bound through the application context in onCreate.
		tts.shutdown();
		for (MediaPlayer sound : new MediaPlayer[] { parrotSound, peacockSound, henSound, pigeonSound, owlSound, craneSound,
				sparrowSound, woodpeckerSound, duckSound, crowSound, eagleSound, hummingbirdSound, toucanSound,
				kingfisherSound, himalayanSound, vultureSound }) {
			// Skips any player that MediaPlayer.create could not build.
			if (sound != null) {
				sound.release();
			}
		}
		super.onDestroy();
	}
}
