/*
 * Runs a four-choice fruit quiz. loadNewPuzzle draws four different fruit names from a string
 * array and picks one of them as the answer. It shows that name in upper case followed by " ?"
 * above the four pictures. Listener classes call checkAnswer with a chosen name; a wrong choice
 * gives a toast and speech, and a right one opens a result dialog whose buttons close it or move
 * on. correctAnswer is written by loadNewPuzzle and read by checkAnswer, so a puzzle must be
 * loaded before any answer is checked.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;
import java.util.Random;

public class FruitsPuzzleActivity extends Activity {

	TextToSpeech tts;
	private TextView titleText, questionView;
	private ImageView optionImage1, optionImage2, optionImage3, optionImage4,
			resultImage;
	private Button randomButton, closeButton, nextButton, exitButton;

	/**
	 * The fruit names for the current round; each doubles as a drawable name, and option image n
	 * shows fruit n.
	 */
	String fruitOne, fruitTwo, fruitThree, fruitFour;
	/**
	 * Labels for the four option slots; the one drawn at random marks which slot holds the answer.
	 */
	private String[] randomImageIds = new String[] { "randomImg1",
			"randomImg2", "randomImg3", "randomImg4" };
	/**
	 * questionTextValue first holds the chosen slot label and is then overwritten with the text
	 * shown to the player.
	 */
	private String questionTextValue, questionLabel;
	private String correctAnswer;
	private TextView resultText;

	// get the image resource
	public static int getImageResId(Context context, String image) {
		// Uses a qualified "drawable/name" lookup with no separate type, returning 0 when no such
		// drawable exists.
		return context.getResources().getIdentifier("drawable/" + image, null,
				context.getPackageName());
	}

	public void loadNewPuzzle() {

		// pick which image is the answer
		Random r = new Random();
		// nextInt(4) yields 0 to 3, so each slot is equally likely to be the answer.
		int index = r.nextInt(randomImageIds.length);
		questionTextValue = randomImageIds[index];
		// pick a random fruit
		String[] fruitsArray = getApplicationContext().getResources()
				.getStringArray(R.array.fruits_puzzle_images_array);

		Random r2 = new Random();
		// The four draws are independent, so names can repeat until the loop below resolves them.
		int index2 = r2.nextInt(fruitsArray.length);
		fruitOne = fruitsArray[index2];
		// pick a random fruit
		Random r3 = new Random();
		int index3 = r3.nextInt(fruitsArray.length);
		fruitTwo = fruitsArray[index3];
		// pick a random fruit
		Random r4 = new Random();
		int index4 = r4.nextInt(fruitsArray.length);
		fruitThree = fruitsArray[index4];
		// pick a random fruit
		Random r5 = new Random();
		int index5 = r5.nextInt(fruitsArray.length);
		fruitFour = fruitsArray[index5];

		// re-execute if any repeating fruits are encountered
		while (fruitOne.equals(fruitTwo) || fruitOne.equals(fruitThree)
				|| fruitOne.equals(fruitFour) || fruitTwo.equals(fruitThree)
				|| fruitTwo.equals(fruitFour) || fruitThree.equals(fruitFour)) {
			// pick a random fruit
			Random r3a = new Random();
			// Only fruits two to four are drawn again and fruitOne stays fixed. The loop ends only
			// once all four names differ, which needs at least four distinct names in the array.
			// For example, apple, kiwi, apple, mango has fruitOne equal to fruitThree, so all
			// three later picks are redrawn.
			int index3a = r3a.nextInt(fruitsArray.length);
			fruitTwo = fruitsArray[index3a];

			Random r4a = new Random();
			int index4a = r4a.nextInt(fruitsArray.length);
			fruitThree = fruitsArray[index4a];
			// pick a random fruit
			Random r5a = new Random();
			int index5a = r5a.nextInt(fruitsArray.length);
			fruitFour = fruitsArray[index5a];
		}

		// set the answer and the question text
		if (questionTextValue.equals("randomImg1")) {
			correctAnswer = fruitOne;
			questionLabel = fruitOne;
			questionLabel = questionLabel.toUpperCase(Locale.US);
			questionLabel = questionLabel + " ?";
			questionTextValue = questionLabel;
		} else if (questionTextValue.equals("randomImg2")) {
			correctAnswer = fruitTwo;
			questionLabel = fruitTwo;
			questionLabel = questionLabel.toUpperCase(Locale.US);
			questionLabel = questionLabel + " ?";
			questionTextValue = questionLabel;
		} else if (questionTextValue.equals("randomImg3")) {
			correctAnswer = fruitThree;
			questionLabel = fruitThree;
			questionLabel = questionLabel.toUpperCase(Locale.US);
			questionLabel = questionLabel + " ?";
			questionTextValue = questionLabel;
		} else if (questionTextValue.equals("randomImg4")) {
			correctAnswer = fruitFour;
			questionLabel = fruitFour;
			questionLabel = questionLabel.toUpperCase(Locale.US);
			questionLabel = questionLabel + " ?";
			questionTextValue = questionLabel;
		}

		// update the texts
		questionView.setText(questionTextValue);
		// sets the image values to be compared
		optionImage1.setImageResource(getImageResId(this, fruitOne));
		// The plain names are used as drawable names here, while the result dialog uses the same
		// name with "_big" appended.
		optionImage2.setImageResource(getImageResId(this, fruitTwo));
		optionImage3.setImageResource(getImageResId(this, fruitThree));
		optionImage4.setImageResource(getImageResId(this, fruitFour));

	}

	// check if the chosen fruit is correct
	public void checkAnswer(String chosen) {
		// The comparison is exact and case-sensitive against the plain name, not the upper-cased
		// question.
		boolean correct = correctAnswer.equals(chosen);
		if (correct)
			showCorrectAnswer(chosen);
		else
			showWrongAnswer();
	}

	// shows the wrong answer notification
	public void showWrongAnswer() {
		Toast.makeText(this, "Wrong Answer", Toast.LENGTH_SHORT).show();
		tts.speak("Wrong Answer", TextToSpeech.QUEUE_FLUSH, null);
	}

	// shows the right answer notification
	public void showCorrectAnswer(String fruitName) {
		Toast.makeText(this, "Correct Answer", Toast.LENGTH_SHORT).show();
		tts.speak("Correct Answer", TextToSpeech.QUEUE_FLUSH, null);

		// pops up a dialog with the fruit
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.puzzle_result);
		// For example, "kiwi" resolves to the drawable kiwi_big.
		int resids = getImageResId(this, fruitName + "_big");
		resultText = (TextView) dialog.findViewById(R.id.result_text);
		// Upper-cases using UK English rules, whatever the device locale.
		resultText.setText(fruitName.toUpperCase(Locale.UK));
		resultImage = (ImageView) dialog.findViewById(R.id.result_image);
		resultImage.setImageResource(resids);
		closeButton = (Button) dialog.findViewById(R.id.btn_close);
		nextButton = (Button) dialog.findViewById(R.id.btn_next_puzzle);
		// Each correct answer builds a new dialog and points these fields at its views, so they
		// always refer to the latest dialog.
		dialog.show();

		closeButton.setOnClickListener(new FruitsPuzzleDismissListener(this, dialog));
		nextButton.setOnClickListener(new FruitsPuzzleRestartListener(this, dialog));
	}


	// method for handling when the activity starts
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puzzle_type_1);
		// initialize speech
		tts = new TextToSpeech(getApplicationContext(),
				new FruitsPuzzleTtsInitListener(this));
		// getting the buttons from layout
		randomButton = (Button) findViewById(R.id.randompuzzle);
		exitButton = (Button) findViewById(R.id.exitpuzzle);
		titleText = (TextView) findViewById(R.id.puzzletitle);
		titleText.setText("Fruits Puzzle");
		questionView = (TextView) findViewById(R.id.puzzlequestion);
		optionImage1 = (ImageView) findViewById(R.id.p_img_1);
		optionImage2 = (ImageView) findViewById(R.id.p_img_2);
		optionImage3 = (ImageView) findViewById(R.id.p_img_3);
		optionImage4 = (ImageView) findViewById(R.id.p_img_4);
		// Called only after the question and option views are found, because it writes into them,
		// and before the option listeners exist.
		loadNewPuzzle();
		// clickables
		randomButton.setOnClickListener(new FruitsPuzzleResetListener(this));
		exitButton.setOnClickListener(new FruitsPuzzleOpenListener(this));
		optionImage1.setOnClickListener(new FruitsPuzzleOptionOneListener(this));
		optionImage2.setOnClickListener(new FruitsPuzzleOptionTwoListener(this));
		optionImage3.setOnClickListener(new FruitsPuzzleOptionThreeListener(this));
		optionImage4.setOnClickListener(new FruitsPuzzleOptionFourListener(this));
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}
}
