package garrotix.game.touchtoknow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Home page: one tile per topic opens its splash by class name, alongside settings, about, exit
 * and puzzles links.
 */
public class MainActivity extends Activity {

	TextToSpeech tts;
	// puzzles link
	private TextView puzzlesText;
	// time of the last back press
	private static long lastBackPress;
	final Context activityContext = this;

	// binds the exit action to the given image
	public void bindExitClick(ImageView exitButton) {
		exitButton.setOnClickListener(new ExitClickListener(this));
	}

	// opens the named page when the image is clicked
	public void bindSplashClick(ImageView splashButton, String splashPage) {
		splashButton.setOnClickListener(new MainLaunchActivityListener(this, splashPage));
	}

	// method for handling when the Back button is pressed.
	@Override
	public void onBackPressed() {
		tts.stop();
		// lastBackPress is static, so it survives a new MainActivity instance. It starts at 0, so
		// the first press always shows the toast. A second press within 2000 ms exits: presses at
		// t and t+1500 ms leave, while t and t+2500 ms only toast again.
		if (lastBackPress + 2000L > System.currentTimeMillis()) {
			// Leaves by sending the user to the home screen in a new task after finishing this
			// page.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			finish();
			startActivity(startMain);
		} else {
			Toast.makeText(getBaseContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
			// The time is recorded only on a press that did not exit.
			lastBackPress = System.currentTimeMillis();
		}
	}

	// method for handling when the activity starts
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		if (PrefsActivity.keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow()
			.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// initialize speech
		tts = new TextToSpeech(getApplicationContext(),
				new MainTtsInitListener(this));
		puzzlesText = (TextView) findViewById(R.id.puzzles);

		// bind the other imageButtons and exit click
		bindSplashClick((ImageView) findViewById(R.id.alphabets_img), "AlphabetsSplash");
		bindSplashClick((ImageView) findViewById(R.id.animals_img), "AnimalsSplash");
		bindSplashClick((ImageView) findViewById(R.id.birds_img), "BirdsSplash");
		bindSplashClick((ImageView) findViewById(R.id.colors_img), "ColorsSplash");
		bindSplashClick((ImageView) findViewById(R.id.flowers_img), "FlowersSplash");
		bindSplashClick((ImageView) findViewById(R.id.fruits_img), "FruitsSplash");
		bindSplashClick((ImageView) findViewById(R.id.numbers_img), "NumbersSplash");
		bindSplashClick((ImageView) findViewById(R.id.shapes_img), "ShapesSplash");
		bindSplashClick((ImageView) findViewById(R.id.vegetables_img), "VegetablesSplash");
		bindSplashClick((ImageView) findViewById(R.id.vehicles_img), "VehiclesSplash");

		// Settings and about are opened by class name through the same launcher as the splash
		// pages, so the string must match a class name.
		bindSplashClick((ImageView) findViewById(R.id.prefs_img), "PrefsActivity");
		bindSplashClick((ImageView) findViewById(R.id.aboutus_img), "AboutUsActivity");
		bindExitClick((ImageView) findViewById(R.id.exit_img));

		puzzlesText.setOnClickListener(new MainOpenPuzzleListener(this));
	}

	// this method is for hooking the page to OptionsMenu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// this method contains action for the OptionMenus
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

	// stops speech and closes the page when leaving it
	@Override
	protected void onPause() {
		super.onPause();
		// Stops speech and finishes whenever this page is paused.
		tts.stop();
		finish();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Starts a fresh MainActivity whenever this instance is restarted.
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
