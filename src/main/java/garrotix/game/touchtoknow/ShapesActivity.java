/*
 * onClick maps each of eleven shape views to a spoken name and a full-screen white dialog that
 * shows the name upper-cased with a larger drawable. The dialog is also handed to
 * ShapesCountdownTimer and two click listeners. onCreate sets the keep-screen-on flag from
 * PrefsActivity.keepScreenOn, creates the speech engine and looks up the views. The engine tts
 * holds when onCreate ends is the one onClick, onBackPressed and onDestroy use. The options menu
 * opens preferences or the about screen, or finishes; back or a restart sends the user to
 * MainActivity.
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
public class ShapesActivity extends Activity implements View.OnClickListener {

	private ImageView circleImage, ovalImage , triangleImage, squareImage, rectangleImage;
	private ImageView rhombusImage, trapezoidImage, pentagonImage, starImage, hexagonImage, octagonImage;
	TextToSpeech tts;
	final Context context = this;

	/**
	 * The name is upper-cased in US English, whatever the device locale.
	 */
	@SuppressLint("DefaultLocale")
	public void showShapeDialog(String shapeName, String shapeImage) {
		// The fullscreen no-title light theme makes the dialog cover the whole screen, and the
		// opaque white background set below replaces the window's default.
		Dialog shapeDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		shapeDialog.setContentView(R.layout.dialog);
		// The drawable name is passed with the type given separately. For the oval it is "egg" and
		// for the trapezoid "trapezium_big", so the picture name need not match the title; an
		// unknown name resolves to 0.
		int resId = getResources().getIdentifier(shapeImage, "drawable", getPackageName());
		TextView shapeTextView = (TextView) shapeDialog.findViewById(R.id.textDialog);
		shapeTextView.setText(shapeName.toUpperCase(Locale.US));
		ImageView shapeImageView = (ImageView) shapeDialog.findViewById(R.id.imageDialog);
		shapeImageView.setImageResource(resId);
		// MATCH_PARENT in both directions stretches the picture to its parent's bounds, replacing
		// the layout params the dialog layout gave it.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		shapeImageView.setLayoutParams(layoutParams);
		shapeDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.argb(255, 255, 255, 255)));
		shapeDialog.show();
		// Gets 5000 and 1000 along with the dialog; the two tap listeners below get the same
		// dialog instance, so the timer and a tap act on one object.
		new ShapesCountdownTimer(this, 5000, 1000, shapeDialog).start();
		shapeTextView.setOnClickListener(new ShapesDismissListener(this, shapeDialog));
		shapeImageView.setOnClickListener(new ShapesCloseDialogListener(this, shapeDialog));
	}

	@Override
	public void onBackPressed() {
		// Stops any speech in progress so a spoken name does not carry over to MainActivity; the
		// default back handling is not called.
		tts.stop();
		Intent intentPuzzles = new Intent(this, MainActivity.class);
		intentPuzzles.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intentPuzzles.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intentPuzzles);
	}

	@Override
	public void onClick(View v) {
		// Each branch speaks a capitalised word and passes a lower-case title that showShapeDialog
		// upper-cases, so "Circle" is spoken and "CIRCLE" shown.
		if (v == circleImage)
		{
			tts.speak("Circle", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("circle", "circle_big");
		}
		else if (v == ovalImage)
		{
			tts.speak("Oval", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("oval", "egg");
		}
		else if (v == hexagonImage)
		{
			tts.speak("Hexagon", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("hexagon", "hexagon_big");
		}
		else if (v == octagonImage)
		{
			tts.speak("Octagon", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("octagon", "octagon_big");
		}
		else if (v == pentagonImage)
		{
			tts.speak("Pentagon", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("pentagon", "pentagon_big");
		}
		else if (v == rectangleImage)
		{
			tts.speak("Rectangle", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("rectangle", "rectangle_big");
		}
		else if (v == rhombusImage)
		{
			tts.speak("Rhombus", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("rhombus", "rhombus_big");
		}
		else if (v == squareImage)
		{
			tts.speak("Square", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("square", "square_big");
		}
		else if (v == starImage)
		{
			tts.speak("Star", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("star", "star_big");
		}
		else if (v == trapezoidImage)
		{
			tts.speak("Trapezoid", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("trapezoid", "trapezium_big");
		}
		else if (v == triangleImage)
		{
			tts.speak("Triangle", TextToSpeech.QUEUE_FLUSH, null);
			showShapeDialog("triangle", "triangle_big");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shapes);

		// Reads the static field set by PrefsActivity, which is true until that activity has run
		// in this process, so by default the screen stays on.
		if (PrefsActivity.keepScreenOn)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else
		{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		tts = new TextToSpeech(getApplicationContext(), new ShapesTtsInitListener(this));

		circleImage = (ImageView) findViewById(R.id.circle_img);
		ovalImage = (ImageView) findViewById(R.id.oval_img);
		triangleImage = (ImageView) findViewById(R.id.triangle_img);
		squareImage = (ImageView) findViewById(R.id.square_img);
		rectangleImage = (ImageView) findViewById(R.id.rectangle_img);
		rhombusImage = (ImageView) findViewById(R.id.rhombus_img);
		trapezoidImage = (ImageView) findViewById(R.id.trapezoid_img);
		pentagonImage = (ImageView) findViewById(R.id.pentagon_img);
		starImage = (ImageView) findViewById(R.id.star_img);
		hexagonImage = (ImageView) findViewById(R.id.hexagon_img);
		octagonImage = (ImageView) findViewById(R.id.octagon_img);

		// The engine made above is shut down and replaced by this one, so later speak and stop calls
		// go to this one.
		tts.shutdown();
		tts = new TextToSpeech(getApplicationContext(), new ShapesTtsSpeechRateListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.prefs:
			Intent intentPrefs = new Intent(this, PrefsActivity.class);
			startActivity(intentPrefs);
			break;
		case R.id.about:
			Intent intentAbout = new Intent(this, AboutUsActivity.class);
			startActivity(intentAbout);
			break;
		case R.id.exit:
			this.finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}	

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Any return from the stopped state starts MainActivity instead of resuming the shapes
		// grid.
		Intent intentPuzzles = new Intent(this, MainActivity.class);
		intentPuzzles.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intentPuzzles.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intentPuzzles);
	}

	@Override
	protected void onDestroy() {
		// Releases the engine tts points to last, the one created with
		// ShapesTtsSpeechRateListener.
		tts.shutdown();
		super.onDestroy();
	}
}
