/*
 * Shows a grid of animal pictures, and when one is tapped it speaks the animal's name, opens a
 * full-screen picture dialog for five seconds and plays that animal's sound from the start.
 * onCreate prepares everything: it binds the sixteen image views, builds one MediaPlayer per
 * animal, starts the speech engine, begins loading an interstitial ad and records whether the pro
 * key package is installed. Each tap then runs onClick, which uses pauseAllSounds and
 * showAnimalDialog. The proKeyActive flag set in onCreate decides in onBackPressed whether an ad
 * or a return to MainActivity can follow. onDestroy shuts the speech engine down and releases the
 * players.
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
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Suppresses, for the whole class, the lint warning about constants newer than the minimum API
 * level.
 */
@SuppressLint("InlinedApi")
public class AnimalsActivity extends Activity implements View.OnClickListener{
	
	//Context type variable
		final Context activityContext = this;
		
	//ImageView type variables.
		private ImageView tigerImage;
		/**
		 * Each image field is bound in onCreate, and onClick compares the tapped view against
		 * these fields by identity to decide which animal was tapped.
		 */
		private ImageView camelImage;
		private ImageView cowImage;
		private ImageView pigImage;
		private ImageView zebraImage;
		private ImageView donkeyImage;
		private ImageView hippoImage;
		private ImageView foxImage;
		private ImageView rhinoImage;
		private ImageView dogImage;
		private ImageView catImage;
		private ImageView horseImage;
		private ImageView elephantImage;
		private ImageView sheepImage;
		private ImageView monkeyImage;
		private ImageView lionImage;
		/**
		 * Ad unit identifier, set on the interstitial before its first load request in onCreate.
		 */
		private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	    /**
	     * Created and loaded once in onCreate. onBackPressed shows it only if loading has
	     * finished, so an early back press falls through to the MainActivity intent.
	     */
	    private InterstitialAd interstitialAd;  // The 'Interstitial Ad' is the one which opens fullscreen instead of holding back-ground of the page.
		
	    // MediaPlayer Type Variables.
	    	MediaPlayer dogSound;
	    	/**
	    	 * Players are created in onCreate with MediaPlayer.create, which returns null if the
	    	 * resource cannot be prepared. pauseAllSounds checks each one for null before touching
	    	 * it.
	    	 */
	    	MediaPlayer catSound;
	    	MediaPlayer horseSound;
	    	MediaPlayer elephantSound;
	    	MediaPlayer sheepSound;
	    	MediaPlayer monkeySound;
	    	MediaPlayer lionSound;
	    	MediaPlayer tigerSound;
	    	MediaPlayer camelSound;
	    	MediaPlayer cowSound;
	    	MediaPlayer pigSound;
	    	MediaPlayer zebraSound;
	    	MediaPlayer donkeySound;
	    	MediaPlayer hippoSound;
	    	MediaPlayer spareSound;
	    	MediaPlayer foxSound;
	    	MediaPlayer rhinoSound;
	    	
	    // TTS type variables
	    	TextToSpeech tts;
	    	
	    // Flag type variable indicating that whether Pro version is active or not.
	    private Boolean proKeyActive = false;
	    
	
	//Method to pause sound while new animal image is being clicked.	
		public void pauseAllSounds(){
			// Each check is null-first, so a player that could not be created is skipped. Only
			// players that are currently playing get paused, and pausing keeps a player's position
			// rather than resetting it.
			if(camelSound != null){
				if (camelSound.isPlaying()){
					camelSound.pause();
				}
			}		
			
			if(catSound != null){
				if (catSound.isPlaying()){
					catSound.pause();
				}
			}
			
			if(cowSound != null){
				if (cowSound.isPlaying()){
					cowSound.pause();
				}
			}
			
			if(spareSound != null){
				if (spareSound.isPlaying()){
					spareSound.pause();
				}
			}
			
			if(dogSound != null){
				if (dogSound.isPlaying()){
					dogSound.pause();
				}
			}
			
			if(donkeySound != null){
				if (donkeySound.isPlaying()){
					donkeySound.pause();
				}
			}
			
			if(elephantSound != null){
				if (elephantSound.isPlaying()){
					elephantSound.pause();
				}
			}
			if(foxSound != null){
				if (foxSound.isPlaying()){
					foxSound.pause();
				}
			}
			if(hippoSound != null){
				if (hippoSound.isPlaying()){
					hippoSound.pause();
				}
			}
			if(horseSound != null){
				if (horseSound.isPlaying()){
					horseSound.pause();
				}
			}
			if(lionSound != null){
				if (lionSound.isPlaying()){
					lionSound.pause();
				}
			}
			if(monkeySound != null){
				if (monkeySound.isPlaying()){
					monkeySound.pause();
				}
			}
			if(pigSound != null){
				if (pigSound.isPlaying()){
					pigSound.pause();
				}
			}
			if(rhinoSound != null){
				if (rhinoSound.isPlaying()){
					rhinoSound.pause();
				}
			}
			if(sheepSound != null){
				if (sheepSound.isPlaying()){
					sheepSound.pause();
				}
			}
			if(tigerSound != null){
				if (tigerSound.isPlaying()){
					tigerSound.pause();
				}
			}
			if(zebraSound != null){
				if (zebraSound.isPlaying()){
					zebraSound.pause();
				}
			}
			
		}
		
		
	//Method which displays image in Dialog box.
		  @SuppressLint("DefaultLocale")
		  public void showAnimalDialog(String animalText,String animal_name){
			  // The light full-screen theme without a title bar makes the picture cover the whole
			  // activity while the dialog is shown.
			  Dialog dialog1 = new Dialog(activityContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
			  dialog1.setContentView(R.layout.dialog);
			  // The drawable is looked up by name at run time. For a camel tap, "camel_big"
			  // resolves to the id of drawable camel_big; getIdentifier returns 0 if no such
			  // drawable exists.
			  int resId1 = getResources().getIdentifier(animal_name, "drawable", getPackageName());
			  TextView dialogText = (TextView) dialog1.findViewById(R.id.textDialog);
			  String upperText = animalText;
			  // toUpperCase() with no locale uses the device default, which is why the
			  // DefaultLocale lint warning is suppressed on this method. Callers already pass
			  // capitals, so "CAMEL" stays "CAMEL".
			  upperText = upperText.toUpperCase();
			  dialogText.setText(upperText);
			  ImageView dialogImg = (ImageView) dialog1.findViewById(R.id.imageDialog);
			  dialogImg.setImageResource(resId1);
			  // MATCH_PARENT in both directions stretches the picture to fill the dialog's
			  // RelativeLayout and replaces whatever size the layout file gave it.
			  RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			  dialogImg.setLayoutParams(param);
			  // Opaque white: alpha 255 with full red, green and blue.
			  dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255)));
			  dialog1.show();  
			  // The Closer Timer 
			  new CountDownTimer(5000, 1000) {			     
			     // The one-second ticks do nothing. Only onFinish matters: it dismisses the dialog
			     // 5000 ms after it was shown. If a tap already closed the dialog, dismiss on a
			     // dialog that is not showing has no effect.
			     public void onTick(long millisUntilFinished) {
			     }
			     public void onFinish() {
			    	 dialog1.dismiss();
			     }
			  }.start();
			  
			  // The Listeners to close the dialog box on Click.
			  dialogText.setOnClickListener(new View.OnClickListener() {
		             // Tapping either the caption or the picture closes the dialog before the
		             // timer does.
		             @Override
		             public void onClick(View v1) {
		            	 dialog1.dismiss();
		             }
		     });
			 dialogImg.setOnClickListener(new View.OnClickListener() {
		             @Override
		             public void onClick(View v2) {
		            	 dialog1.dismiss();
		             }
		     });
		  }
		  
	  // Method to check whether Pro-Key version is active or not
		  
		  protected boolean checkProKeyInstalled(Context c){
			    // Scans every installed package for the pro key package name and accepts a match
			    // only if its signatures match this app's. A package with the same name but a
			    // different signature therefore returns false, as does finding no such package.
			    PackageManager pack=c.getPackageManager();
			    List<PackageInfo> apps=pack.getInstalledPackages(512);
			    for(PackageInfo pi : apps)
			    {
			        if (pi.packageName.equals("garrotix.game.touchtoknowprokey"))
			        {
			            if(pack.checkSignatures(c.getPackageName(), pi.packageName)==PackageManager.SIGNATURE_MATCH)
			                return true;
			        }
			    }
			    return false;
			}

	//Method to override Back Button of phone hardware.
			@Override
			public void onBackPressed(){
				// Audio is silenced first, so nothing keeps playing whichever branch follows.
				pauseAllSounds();
				tts.stop();			
					// With the pro key active, the method ends after stopping audio and does not
					// call super.onBackPressed.
					if(proKeyActive != true)
					{
							// The ad is shown only once loading has completed, and no navigation
							// is started in this branch.
							if (interstitialAd != null && interstitialAd.isLoaded()) {
					            interstitialAd.show();
					        }
							else {
							Intent back = new Intent(AnimalsActivity.this, MainActivity.class);
							// setFlags replaces any existing flags and addFlags then ORs in two
							// more, so the intent carries NO_HISTORY, CLEAR_TASK, CLEAR_TOP and
							// SINGLE_TOP together. CLEAR_TOP with SINGLE_TOP reuses an existing
							// MainActivity in the task instead of stacking a new one.
							back.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						    back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(back);
							}
					}						
			}
			
	//Method to detect the press action on each animal image and proceed.
			  public void onClick(View v){
				  
						// Each branch first silences any playing sound and speaks the name with
						// QUEUE_FLUSH, which drops earlier queued speech. It then opens the
						// picture dialog, and last it rewinds and starts that animal's player.
						// seekTo(0) is needed because a paused player keeps its old position, so a
						// second tap on the same animal would otherwise resume mid-clip. A view
						// that matches no field falls through every branch and nothing happens.
						if(v == camelImage){
							pauseAllSounds();
							String textToSpeak = "Camel";
					   	    tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null);
							// The camel tap passes caption "CAMEL" and drawable name "camel_big",
							// so the dialog shows the camel_big picture under CAMEL.
							String camelVar = new String("CAMEL");
							String camel_big_fileName = new String("camel_big");
							showAnimalDialog(camelVar,camel_big_fileName);							
					    	camelSound.seekTo(0);
					   		camelSound.start();
						}
						else if(v == catImage){
							pauseAllSounds();
							String textToSpeak = "Cat";
						    tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String catVar = new String("CAT");
							String cat_big_fileName = new String("cat_big");
							showAnimalDialog(catVar,cat_big_fileName);
							catSound.seekTo(0);
					    	catSound.start(); 
						}
						else if(v == cowImage){
							pauseAllSounds();
							String textToSpeak = "Cow";
						    tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String cowVar = new String("COW");
							String cow_big_fileName = new String("cow_big");
							showAnimalDialog(cowVar,cow_big_fileName);
						    cowSound.seekTo(0); 
						    cowSound.start();
						    
						}
						else if(v == dogImage){
							pauseAllSounds();
							String textToSpeak = "Dog";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String dogVar = new String("DOG");
							String dog_big_fileName = new String("dog_big");
							showAnimalDialog(dogVar,dog_big_fileName);
						    dogSound.seekTo(0); 
						    dogSound.start();
						}
						else if(v == donkeyImage){
							pauseAllSounds();
							String textToSpeak = "Donkey";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String donkeyVar = new String("DONKEY");
							String donkey_big_fileName = new String("donkey_big");
							showAnimalDialog(donkeyVar,donkey_big_fileName);
							donkeySound.seekTo(0); 
						    donkeySound.start();
						}
						else if(v == elephantImage){
							pauseAllSounds();
							String textToSpeak = "Elephant";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String elephantVar = new String("ELEPHANT");
							String elephant_big_fileName = new String("elephant_big");
							showAnimalDialog(elephantVar,elephant_big_fileName);
							elephantSound.seekTo(0); 
						    elephantSound.start();
						}
						else if(v == foxImage){
							pauseAllSounds();
							String textToSpeak = "Fox";
						    tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String foxVar = new String("FOX");
							String fox_big_fileName = new String("fox_big");
							showAnimalDialog(foxVar,fox_big_fileName);
							foxSound.seekTo(0); 
						    foxSound.start();
						}
						else if(v == hippoImage){
							pauseAllSounds();
							// The spoken and shown name is the full word even though the field is
							// named hippo. The large drawable is looked up as hippopotamus_big.
							String textToSpeak = "Hippopotamus";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String hippoVar = new String("HIPPOPOTAMUS");
							String hippo_big_fileName = new String("hippopotamus_big");
							showAnimalDialog(hippoVar,hippo_big_fileName);
							hippoSound.seekTo(0); 
						    hippoSound.start();
						}
						else if(v == horseImage){
							pauseAllSounds();
							String textToSpeak = "Horse";
						    tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String horseVar = new String("HORSE");
							String horse_big_fileName = new String("horse_big");
							showAnimalDialog(horseVar,horse_big_fileName);
						    horseSound.seekTo(0); 
						    horseSound.start();
						}
						else if(v == lionImage){
							pauseAllSounds();
							String textToSpeak = "Lion";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String lionVar = new String("LION");
							String lion_big_fileName = new String("lion_big");
							showAnimalDialog(lionVar,lion_big_fileName);
						    lionSound.seekTo(0); 
						    lionSound.start();
						}
						else if(v == monkeyImage){
							pauseAllSounds();
							String textToSpeak = "Monkey";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String monkeyVar = new String("MONKEY");
							String monkey_big_fileName = new String("monkey_big");
							showAnimalDialog(monkeyVar,monkey_big_fileName);
							monkeySound.seekTo(0); 
							monkeySound.start();
						}
						else if(v == pigImage){
							// In this branch the dialog is opened before the name is spoken.
							pauseAllSounds();
							String pigVar = new String("PIG");
							String pig_big_fileName = new String("pig_big");
							showAnimalDialog(pigVar,pig_big_fileName);
							String textToSpeak = "Pig";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
					    	pigSound.seekTo(0); 
						    pigSound.start();
						}
						else if(v == rhinoImage){
							pauseAllSounds();
							String textToSpeak = "Rhinoceros";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String rhinoVar = new String("RHINOCEROS");
							// As with the hippo, the large drawable uses the full name
							// rhinoceros_big.
							String rhino_big_fileName = new String("rhinoceros_big");
							showAnimalDialog(rhinoVar,rhino_big_fileName);
							rhinoSound.seekTo(0); 
						    rhinoSound.start();
						}
						else if(v == sheepImage){
							pauseAllSounds();
							String textToSpeak = "Sheep";
						    tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String sheepVar = new String("SHEEP");
							String sheep_big_fileName = new String("sheep_big");
							showAnimalDialog(sheepVar,sheep_big_fileName);
							sheepSound.seekTo(0); 
						    sheepSound.start();
						}
						else if(v == tigerImage){
							pauseAllSounds();
							String textToSpeak = "Tiger";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null); 
							String tigerVar = new String("TIGER");
							String tiger_big_fileName = new String("tiger_big");
							showAnimalDialog(tigerVar,tiger_big_fileName);
							tigerSound.seekTo(0); 
						    tigerSound.start();
						}
						else if(v == zebraImage){
							pauseAllSounds();
							String textToSpeak = "Zebra";
							tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH ,null);
							String zebraVar = new String("ZEBRA");
							String zebra_big_fileName = new String("zebra_big");
							showAnimalDialog(zebraVar,zebra_big_fileName);
							zebraSound.seekTo(0); 
							zebraSound.start();
						}
			  }

	//Method while Activity is being loaded.
		  @Override
		    protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.activity_animals);
		        
		        // Load the interstitial ad that may be shown on back press.
		        
		        interstitialAd =  new InterstitialAd(this);		        		
		        // The ad unit is set before loadAd. Loading runs in the background, so isLoaded in
		        // onBackPressed can still be false for a while after creation.
		        interstitialAd.setAdUnitId(AD_UNIT_ID);
		        
		        AdRequest adRequest = new AdRequest.Builder()
		        .build();
		        interstitialAd.loadAd(adRequest);
		        
		        // PrefsActivity.keepScreenOn is read only here, so a changed preference takes
		        // effect when this activity is next created. Both branches set the window flag
		        // explicitly, either adding it or clearing it.
		        if(PrefsActivity.keepScreenOn)
		        {
		        	 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		        }
		        else{
		        	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		        }	
		        // Views are bound before any tap can arrive, because onClick compares the tapped
		        // view with these fields.
		        dogImage = (ImageView) findViewById(R.id.dog_img);
		        catImage = (ImageView) findViewById(R.id.cat_img);
		        horseImage = (ImageView) findViewById(R.id.horse_img);
		        elephantImage = (ImageView) findViewById(R.id.elephant_img);
		        sheepImage = (ImageView) findViewById(R.id.sheep_img);
		        monkeyImage = (ImageView) findViewById(R.id.monkey_img);
		        lionImage = (ImageView) findViewById(R.id.lion_img);
		        tigerImage = (ImageView) findViewById(R.id.tiger_img);
		        camelImage = (ImageView) findViewById(R.id.camel_img);
		        cowImage = (ImageView) findViewById(R.id.cow_img);
		        pigImage = (ImageView) findViewById(R.id.pig_img);
		        zebraImage = (ImageView) findViewById(R.id.zebra_img);
		        donkeyImage = (ImageView) findViewById(R.id.donkey_img);
		        hippoImage = (ImageView) findViewById(R.id.hippo_img);
		        foxImage = (ImageView) findViewById(R.id.fox_img);
		        rhinoImage = (ImageView) findViewById(R.id.rhino_img);
		        
		        // MediaPlayer.create prepares each player synchronously from its raw resource, so
		        // start can be called later without a separate prepare.
		        catSound = MediaPlayer.create(AnimalsActivity.this, R.raw.cat_sound);
		        dogSound = MediaPlayer.create(AnimalsActivity.this, R.raw.dog_sound);
		        horseSound = MediaPlayer.create(AnimalsActivity.this, R.raw.horse_sound);
		        elephantSound = MediaPlayer.create(AnimalsActivity.this, R.raw.elephant_sound);
		        sheepSound = MediaPlayer.create(AnimalsActivity.this, R.raw.sheep_sound);
		        monkeySound = MediaPlayer.create(AnimalsActivity.this, R.raw.monkey_sound);
		        lionSound = MediaPlayer.create(AnimalsActivity.this, R.raw.lion_sound);
		    	tigerSound = MediaPlayer.create(AnimalsActivity.this, R.raw.tiger_sound);
		    	camelSound = MediaPlayer.create(AnimalsActivity.this, R.raw.camel_sound);
		    	cowSound = MediaPlayer.create(AnimalsActivity.this, R.raw.cow_sound);
		    	pigSound = MediaPlayer.create(AnimalsActivity.this, R.raw.pig_sound);
		    	zebraSound = MediaPlayer.create(AnimalsActivity.this, R.raw.zebra_sound);
		    	donkeySound = MediaPlayer.create(AnimalsActivity.this, R.raw.donkey_sound);
		    	hippoSound = MediaPlayer.create(AnimalsActivity.this, R.raw.hippo_sound);
		    	foxSound = MediaPlayer.create(AnimalsActivity.this, R.raw.fox_sound);
		    	rhinoSound = MediaPlayer.create(AnimalsActivity.this, R.raw.rhino_sound);
		    	
		    	// The engine binds asynchronously. onInit later sets English and shows a toast if
		    	// the language data is missing or unsupported, or if initialisation failed.
		    	// onDestroy shuts it down.
		    	tts = new TextToSpeech(getApplicationContext(), new OnInitListener() {
					@Override
					public void onInit(int status) {
						if(status == TextToSpeech.SUCCESS){
							int result = tts.setLanguage(Locale.ENGLISH);
							if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
								Toast.makeText(AnimalsActivity.this, "Language not supported", Toast.LENGTH_LONG).show();
							}	
						}
						else{Toast.makeText(AnimalsActivity.this, "Failed to initialize", Toast.LENGTH_LONG).show();}
					}
		    	});
		    	// The pro key check runs once per creation, so installing or removing the key
		    	// package later has no effect until the activity is created again.
		    	if(checkProKeyInstalled(this)){
					proKeyActive = true; 
			        }
			        else{
			        	proKeyActive = false;
			        }    	
		    }
    

		  @Override
	        public boolean onCreateOptionsMenu(Menu menu) {
	            // Inflates the main menu, whose prefs, about and exit items are handled in
	            // onOptionsItemSelected.
	            getMenuInflater().inflate(R.menu.main, menu);
	            return true;
	        }

		  @Override
	        public boolean onOptionsItemSelected(MenuItem item) {
	            // Handle item selection
	            switch (item.getItemId()) {
	                case R.id.prefs:	                	
	                    // The preferences and about screens open on top of this one, so returning
	                    // from them goes through onRestart.
	                    startActivity(new Intent(this, PrefsActivity.class));
	                    return true;
	                case R.id.about:
	                    startActivity(new Intent(this, AboutUsActivity.class));
	                    return true;
	                case R.id.exit:
	                    // Exit only finishes this activity, and onDestroy then releases the
	                    // players and the speech engine.
	                    finish();
	                    return true;
	                default:
	                    return super.onOptionsItemSelected(item);
	            }
	        }

		  @Override
		    protected void onRestart() {
			  super.onRestart();
				// Whenever this activity comes back from the stopped state, for example after the
				// preferences or about screen, it immediately starts MainActivity. It uses the
				// same four flags as onBackPressed, so the user lands on MainActivity rather than
				// staying here.
				Intent go_back = new Intent(AnimalsActivity.this, MainActivity.class);
				go_back.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			    go_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(go_back);			    
		    }

	@Override
	protected void onDestroy() {
		// Releases the speech engine bound in onCreate.
		tts.shutdown();
		// Each player is released once here, skipping null entries where MediaPlayer.create
		// failed. No player may be used after release.
		for (MediaPlayer sound : new MediaPlayer[] { catSound, dogSound, horseSound, elephantSound, sheepSound,
				monkeySound, lionSound, tigerSound, camelSound, cowSound, pigSound, zebraSound, donkeySound,
				hippoSound, foxSound, rhinoSound }) {
			if (sound != null) {
				sound.release();
			}
		}
		// super.onDestroy runs last, after the media and speech resources are freed.
		super.onDestroy();
	}
}
