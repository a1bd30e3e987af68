/*
 * Flower browsing screen. When a click on one of the twelve flower image views reaches onClick,
 * the flower's name is spoken and a full-screen white dialog shows its "_big" drawable with the
 * name in capitals. Pressing back, or any restart after the activity was stopped, starts
 * MainActivity with history-clearing flags instead of finishing this screen. The keep-screen-on
 * preference is read once in onCreate. One speech engine serves every click until onDestroy shuts
 * it down.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

@SuppressLint("InlinedApi")
public class FlowersActivity extends Activity implements View.OnClickListener {


	TextToSpeech tts;

	private ImageView daisyImage, dafodilImage, hibiscusImage, jasmineImage,
			lavenderImage, lilyImage, lotusImage, marigoldImage, orchidImage,
			roseImage, sunflowerImage, tulipImage;

	final Context context = this;

	// Show appropiate image
	@SuppressLint("DefaultLocale")
	public void showFlowerDialog(String flowerName, String imageName) {

		// The fullscreen, no-title theme lets the image cover the whole screen.
		final Dialog dialog = new Dialog(FlowersActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.dialog);

		// imageName is a drawable name such as "rose_big". It resolves to 0 if no such drawable exists.
		int d_image = getResources().getIdentifier(imageName, "drawable",
				getPackageName());

		TextView resultText = (TextView) dialog.findViewById(R.id.textDialog);
		// Uppercases in US English, whatever the device locale.
		resultText.setText(flowerName.toUpperCase(Locale.US));
		ImageView resultImage = (ImageView) dialog
				.findViewById(R.id.imageDialog);
		resultImage.setImageResource(d_image);
		// Stretches the image to the dialog's full width and height, replacing the layout params
		// set by the layout file.
		resultImage.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// Opaque white: alpha, red, green and blue all at 255.
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.argb(255, 255, 255, 255)));

		dialog.show();
		// Built after show() and given the same dialog as the two click listeners below.
		new FlowersActivityDismissTimer(this, 5000, 1000, dialog).start();

		resultText.setOnClickListener(new FlowersActivityDialogClickListener(this, dialog));

		resultImage.setOnClickListener(new FlowersActivityCloseClickListener(this, dialog));

	}

	@Override
	public void onBackPressed() {
		// Stops any name being spoken before the screen is left.
		tts.stop();
		Intent intent = new Intent(FlowersActivity.this, MainActivity.class);
		// setFlags replaces every flag, then addFlags ORs in two more, giving NO_HISTORY,
		// CLEAR_TASK, CLEAR_TOP and SINGLE_TOP together. super.onBackPressed is never called, so
		// back does not finish this activity itself.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	// onClick
	@Override
	public void onClick(View view) {

		// SPEAK SENTENCES WITH ONLY ONCE

		if (view == daisyImage) {
			// Each branch flushes any speech in progress, then opens the dialog. The spoken text
			// and the dialog title are the same string, and the drawable is a fixed name ending in
			// "_big", for example "Sun Flower" with "sunflower_big".
			tts.speak("Daisy", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Daisy", "daisy_big");
		} else if (view == dafodilImage) {
			tts.speak("Dafodil", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Dafodil", "dafodil_big");
		} else if (view == hibiscusImage) {
			tts.speak("Hibiscus", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Hibiscus", "hibiscus_big");
		} else if (view == jasmineImage) {
			tts.speak("Jasmine", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Jasmine", "jasmine_big");
		} else if (view == lavenderImage) {
			tts.speak("Lavender", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Lavender", "lavender_big");
		} else if (view == lilyImage) {
			tts.speak("Lily", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Lily", "lily_big");
		} else if (view == lotusImage) {
			tts.speak("Lotus", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Lotus", "lotus_big");
		} else if (view == marigoldImage) {
			tts.speak("Marigold", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Marigold", "marigold_big");
		} else if (view == orchidImage) {
			tts.speak("Orchid", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Orchid", "orchid_big");
		} else if (view == roseImage) {
			tts.speak("Rose", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Rose", "rose_big");
		} else if (view == sunflowerImage) {
			tts.speak("Sun Flower", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Sun Flower", "sunflower_big");
		} else if (view == tulipImage) {
			tts.speak("Tulip", TextToSpeech.QUEUE_FLUSH, null);
			showFlowerDialog("Tulip", "tulip_big");
		}
	}

	// ONCREATE
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flowers);

		// keepScreenOn is a static field read only here, so a later change reaches this screen
		// only when it is created again.
		if (PrefsActivity.keepScreenOn != true) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		//listener for speaking
		tts = new TextToSpeech(getApplicationContext(), new FlowersActivityTtsListener(this));

		// SET IMAGE ID TO USE
		daisyImage = (ImageView) findViewById(R.id.daisy_img);
		dafodilImage = (ImageView) findViewById(R.id.dafodil_img);
		hibiscusImage = (ImageView) findViewById(R.id.hibiscus_img);
		jasmineImage = (ImageView) findViewById(R.id.jasmine_img);
		lavenderImage = (ImageView) findViewById(R.id.lavender_img);
		lilyImage = (ImageView) findViewById(R.id.lily_img);
		lotusImage = (ImageView) findViewById(R.id.lotus_img);
		marigoldImage = (ImageView) findViewById(R.id.marigold_img);
		orchidImage = (ImageView) findViewById(R.id.orchid_img);
		roseImage = (ImageView) findViewById(R.id.rose_img);
		sunflowerImage = (ImageView) findViewById(R.id.sunflower_img);
		tulipImage = (ImageView) findViewById(R.id.tulip_img);

	}

	// Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.about:
			startActivity(new Intent(this, AboutUsActivity.class));
			handled = true;
			break;
		case R.id.prefs:
			startActivity(new Intent(this, PrefsActivity.class));
			handled = true;
			break;
		case R.id.exit:
			// Finishes only this activity.
			finish();
			handled = true;
			break;
		default:
			// Ids not matched above go to the Activity default, whose result is returned.
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs whenever the stopped activity returns, including coming back from About
		// or Prefs opened from the menu, so the user lands on MainActivity, not on this screen.
		Intent intent = new Intent(FlowersActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);

	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
