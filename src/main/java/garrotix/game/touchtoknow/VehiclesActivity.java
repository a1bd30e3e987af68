/*
 * Shows sixteen vehicle pictures. When onClick receives one of them, it speaks the vehicle's name
 * and opens a full-screen dialog with the upper-cased name and a larger picture, which a timer or
 * a tap closes. Back navigation and any return from a stopped state both restart MainActivity with
 * the same flags. The TextToSpeech engine is built twice in onCreate, and only the second instance
 * is kept for speaking and shutdown.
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
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

@SuppressLint({ "DefaultLocale", "InlinedApi" })
public class VehiclesActivity extends Activity implements View.OnClickListener {

	TextToSpeech tts;
	
	final Context activityContext = this;
	// Compared by reference in onClick, so they must be the view instances the layout passes
	// there.
	private ImageView bikeImage, boatImage, busImage, carImage, helicopterImage, jcbImage, jeepImage, roadRollerImage, shipImage,
			tractorImage, trainImage, rocketImage, planeImage, submarineImage, truckImage, bicycleImage;

	// Resolves the picture by name at run time, gives it the whole dialog, then starts a dismiss
	// timer and attaches two listeners that all share this dialog instance.
	public void showItemDialog(String text, String image) {

		// custom dialog
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.dialog);

		int imageId = getResources().getIdentifier(image, "drawable", this.getPackageName());

		TextView btn = (TextView) dialog.findViewById(R.id.textDialog);
		btn.setText(text.toUpperCase(Locale.US));
		ImageView imgbtn = (ImageView) dialog.findViewById(R.id.imageDialog);
		imgbtn.setImageResource(imageId);

		LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		imgbtn.setLayoutParams(params);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 255, 255, 255)));

		dialog.show();

		// Started after show(), so the timer works with a dialog that is already visible.
		new VehiclesCountDownDismissTimer(this, 5000, 1000, dialog).start();

		btn.setOnClickListener(new VehiclesDialogDismissListener(this, dialog));

		imgbtn.setOnClickListener(new VehiclesDialogCloseListener(this, dialog));

	}
	
	@Override
	public void onBackPressed() {    
		
		// Silences any name still being spoken before leaving.
		tts.stop();        
		
		// Unlike the vegetables screen, no ad or key check is involved; every back press goes to
		// MainActivity.
		Intent intent = new Intent(VehiclesActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// setFlags replaces existing flags and addFlags ORs in two more, so the intent carries all
		// four.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	    
	}

	// Spoken and shown texts may differ in case, but showItemDialog upper-cases the caption, so
	// "car" appears as "CAR". QUEUE_FLUSH drops any earlier name still queued, and a view that
	// matches no field does nothing.
	public void onClick(View v) {

		if (v == bikeImage) {
			tts.speak("Motor Bike", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Motor Bike", "motorbike_big");
		} else if (v == carImage) {
			tts.speak("Car", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("car", "car_big");
		} else if (v == busImage) {
			tts.speak("Bus", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("bus", "bus_big");
		} else if (v == bicycleImage) {
			tts.speak("Bicycle", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("bicycle", "bicycle_big");
		} else if (v == trainImage) {
			tts.speak("Train", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("train", "train_big");
		} else if (v == helicopterImage) {
			tts.speak("Helicopter", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("helicopter", "helicopter_big");
		} else if (v == jcbImage) {
			tts.speak("JCB", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("jcb", "jcb_big");
		} else if (v == jeepImage) {
			tts.speak("Jeep", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("jeep", "jeep_big");
		} else if (v == planeImage) {
			tts.speak("plane", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("plane", "plane_big");
		} else if (v == roadRollerImage) {
			tts.speak("Road Roller", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Road Roller", "roadroller_big");
		} else if (v == shipImage) {
			tts.speak("Ship", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Ship", "ship_big");
		} else if (v == tractorImage) {
			tts.speak("Tractor", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Tractor", "tractor_big");
		} else if (v == rocketImage) {
			tts.speak("Rocket", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Rocket", "rocket_big");
		} else if (v == submarineImage) {
			tts.speak("Submarine", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Submarine", "submarine_big");
		} else if (v == truckImage) {
			tts.speak("Truck", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("truck", "truck_big");
		} else if (v == boatImage) {
			tts.speak("Boat", TextToSpeech.QUEUE_FLUSH, null);
			showItemDialog("Boat", "boat_big");
		}
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_vehicles);
		
		// draw the screen based on the preferences
		if(PrefsActivity.keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}	
				
		tts = new TextToSpeech(this.getApplicationContext(), new VehiclesActivityTtsInitListener(this));
		
		bikeImage = (ImageView) findViewById(R.id.bike_img);
		carImage = (ImageView) findViewById(R.id.car_img);
		busImage = (ImageView) findViewById(R.id.bus_img);
		bicycleImage = (ImageView) findViewById(R.id.bicycle_img);
		helicopterImage = (ImageView) findViewById(R.id.helicopter_img);
		jcbImage = (ImageView) findViewById(R.id.jcb_img);
		jeepImage = (ImageView) findViewById(R.id.jeep_img);
		planeImage = (ImageView) findViewById(R.id.plane_img);
		roadRollerImage = (ImageView) findViewById(R.id.roadroller_img);
		shipImage = (ImageView) findViewById(R.id.ship_img);
		tractorImage = (ImageView) findViewById(R.id.tractor_img);
		rocketImage = (ImageView) findViewById(R.id.rocket_img);
		submarineImage = (ImageView) findViewById(R.id.submarine_img);
		truckImage = (ImageView) findViewById(R.id.truck_img);
		trainImage = (ImageView) findViewById(R.id.train_img);
		boatImage = (ImageView) findViewById(R.id.boat_img);
		
		// The engine made above is shut down and replaced by one that reports to
		// VehiclesActivityVoiceInitListener; tts refers to this second instance from here on.
		tts.shutdown();
		tts = new TextToSpeech(this.getApplicationContext(), new VehiclesActivityVoiceInitListener(this));
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Each break targets this label, which leaves the switch just as a plain break would.
		menu:
	    switch (item.getItemId()) {
	        case R.id.prefs:
	        	result = true;
	            // launch the preferences activity
	        	Intent prefsActivity = new Intent(this, PrefsActivity.class);
	        	startActivity(prefsActivity);
	            break menu;
	            
	        case R.id.about:
	        	result = true;
	        	// launch the about us activity	        	
	        	Intent aboutUsActivity = new Intent(this, AboutUsActivity.class);
	        	startActivity(aboutUsActivity);
	            break menu;            
	            
	        case R.id.exit:
	        	result = true;
	        	// Closes only this activity, leaving whatever lies beneath it on the back stack.
	        	finish();
	        	break menu;
	        	
	        default:
	        	// Any item other than the three handled ones is passed to the default Activity
	        	// handling.
	        	result = super.onOptionsItemSelected(item);
	            break menu;
	        
	    }
        return result;
	}
	
	// Fires whenever this stopped activity returns, for example after the preferences or about
	// screen is closed, so the user lands on MainActivity instead of this screen.
	protected void onRestart() {
		super.onRestart();

		Intent intent = new Intent(VehiclesActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		// Shuts down the second engine, the one still held in tts.
		tts.shutdown();
		super.onDestroy();
	}
}
