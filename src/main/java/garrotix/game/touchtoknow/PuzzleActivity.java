/*
 * Menu screen of puzzle categories. onCreate looks up nine ImageViews and one TextView and
 * registers this activity as the click listener for all ten. onClick then compares the clicked
 * view by identity with each field to pick which puzzle activity to start. Every launch, and the
 * back press, builds its Intent the same way: setFlags first replaces all flags with NO_HISTORY
 * and CLEAR_TASK, then addFlags ORs in CLEAR_TOP and SINGLE_TOP, so swapping those two calls would
 * wipe the first pair.
 */
package garrotix.game.touchtoknow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressLint("InlinedApi")
public class PuzzleActivity extends Activity implements View.OnClickListener {

	private ImageView alphabetsImage;
	private ImageView animalsImage;
	private ImageView birdsImage;
	private ImageView colorsImage;
	private ImageView flowersImage;
	private ImageView fruitsImage;
	private ImageView shapesImage;
	private ImageView vehiclesImage;
	private ImageView vegetablesImage;
	private TextView randomImage;
	private TextView proTag2;
	private View proTag1;
	private View proTag3;
	/**
	 * Reassigned on each click, so it holds only the Intent most recently started.
	 */
	private Intent launchIntent;

	@Override
	public void onBackPressed() {
		// The default back handling runs first, then MainActivity is started with the same four
		// launch flags used for the puzzles.
		super.onBackPressed();
		Intent intentMain = new Intent(this, MainActivity.class); 
		intentMain.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intentMain);
	}

	@Override
	public void onClick(View v) {
		// Branches are tested in order with ==, so a view that is none of the ten fields matches
		// no branch and the click does nothing.
		if (v == alphabetsImage)
		{
			launchIntent = new Intent(this, AlphaPuzzleActivity.class); 
			// NO_HISTORY keeps the started puzzle out of the back stack once the user leaves it;
			// the same four-flag pattern repeats in every branch below.
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == animalsImage)
		{
			launchIntent = new Intent(this, AnimalsPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == birdsImage)
		{
			launchIntent = new Intent(this, BirdsPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == colorsImage)
		{
			launchIntent = new Intent(this, ColorsPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == flowersImage)
		{
			launchIntent = new Intent(this, FlowersPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == fruitsImage)
		{
			launchIntent = new Intent(this, FruitsPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == shapesImage)
		{
			launchIntent = new Intent(this, ShapesPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == vehiclesImage)
		{
			launchIntent = new Intent(this, VehiclesPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == vegetablesImage)
		{
			launchIntent = new Intent(this, VegetablesPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
		else if (v == randomImage)
		{
			// The random entry is a TextView rather than an ImageView, but it is matched the same
			// way and starts RandomPuzzleActivity with the same flags.
			launchIntent = new Intent(this, RandomPuzzleActivity.class); 
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(launchIntent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puzzles);
		// Each lookup is cast to the type the layout must supply; an id missing from
		// activity_puzzles gives null, which the setOnClickListener calls below would then hit.
		alphabetsImage = (ImageView) findViewById(R.id.alphabets_img);
		animalsImage = (ImageView) findViewById(R.id.animals_img);
		birdsImage = (ImageView) findViewById(R.id.birds_img);
		colorsImage = (ImageView) findViewById(R.id.colors_img);
		flowersImage = (ImageView) findViewById(R.id.flowers_img);
		fruitsImage = (ImageView) findViewById(R.id.fruits_img);
		shapesImage = (ImageView) findViewById(R.id.shapes_img);
		vehiclesImage = (ImageView) findViewById(R.id.vehicles_img);
		vegetablesImage = (ImageView) findViewById(R.id.vegetables_img);
		randomImage = (TextView) findViewById(R.id.random_img);
		proTag1 = findViewById(R.id.pro_tag1);
		proTag2 = (TextView) findViewById(R.id.pro_tag2);
		proTag3 = findViewById(R.id.pro_tag3);
		// Registering this activity on all ten views is what routes every tap into onClick above.
		alphabetsImage.setOnClickListener(this);
		animalsImage.setOnClickListener(this);
		birdsImage.setOnClickListener(this);
		colorsImage.setOnClickListener(this);
		flowersImage.setOnClickListener(this);
		fruitsImage.setOnClickListener(this);
		shapesImage.setOnClickListener(this);
		vehiclesImage.setOnClickListener(this);
		vegetablesImage.setOnClickListener(this);
		randomImage.setOnClickListener(this);
	}
}
