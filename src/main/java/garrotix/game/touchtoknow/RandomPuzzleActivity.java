/*
 * Runs a four-choice picture quiz drawn from the string array random_puzzle_images_array.
 * generatePuzzle picks four distinct names and one slot as the answer, then shows the upper-cased
 * answer as the question and the four drawables in the option views. checkAnswer compares a name
 * with the stored correctAnswer and either toasts and speaks a wrong result or opens a result
 * dialog. The TextToSpeech engine made in onCreate serves both outcomes and is shut down in
 * onDestroy.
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

public class RandomPuzzleActivity extends Activity {

	TextToSpeech tts;
	private TextView titleText, questionText;
	private ImageView optionImage1, optionImage2, optionImage3, optionImage4, resultImage;
	private Button randomButton, exitButton, closeButton, nextButton;
	private int resultImageId;
	private TextView resultText;
	private String correctAnswer, upperAnswer;
	String firstImageName, secondImageName, thirdImageName, fourthImageName;
	private String questionPrompt;
	/**
	 * Slot tokens only: generatePuzzle picks one and maps it to the option in the same position,
	 * so the answer can land in any of the four views.
	 */
	private String[] randomImageNames = {"randomImg1", "randomImg2", "randomImg3", "randomImg4"};

	public static int getDrawableId ( Context context, String name )
	{
		// Looks the name up as a drawable in this app's package; getIdentifier returns 0 when no
		// drawable has that name.
		return context.getResources().getIdentifier ( "drawable/" + name, null, context.getPackageName() );
	}

	public void generatePuzzle() {
		//get a random question
		questionPrompt = randomImageNames[new Random().nextInt(randomImageNames.length)];
		String[] images = getApplicationContext().getResources().
				getStringArray(R.array.random_puzzle_images_array);
		// The first option is drawn once, and only the other three are redrawn until all four
		// differ, so the array must hold at least four distinct names or the loop never ends.
		firstImageName = images[new Random().nextInt(images.length)];
		//get four unique options for images view
		do {
			secondImageName = images[new Random().nextInt(images.length)];
			thirdImageName = images[new Random().nextInt(images.length)];
			fourthImageName = images[new Random().nextInt(images.length)];
		}

		while (firstImageName.equals(secondImageName) || firstImageName.equals(thirdImageName)
				|| firstImageName.equals(fourthImageName) || secondImageName.equals(thirdImageName)
				|| secondImageName.equals(fourthImageName) || thirdImageName.equals(fourthImageName));

		// questionPrompt can only be one of the four tokens here, so exactly one branch runs; if
		// randomImg3 was picked and the third name is "circle", correctAnswer becomes "circle" and
		// the prompt "CIRCLE ?".
		if (questionPrompt.equals("randomImg1")) {
			correctAnswer = firstImageName;
			upperAnswer = firstImageName;
			upperAnswer = upperAnswer.toUpperCase(Locale.US);
			upperAnswer += " ?";
			questionPrompt = upperAnswer;
		}
		else if (questionPrompt.equals("randomImg2")) {
			correctAnswer = secondImageName;
			upperAnswer = secondImageName;
			upperAnswer = upperAnswer.toUpperCase(Locale.US);
			upperAnswer += " ?";
			questionPrompt = upperAnswer;
		}
		else if (questionPrompt.equals("randomImg3")) {
			correctAnswer = thirdImageName;
			upperAnswer = thirdImageName;
			upperAnswer = upperAnswer.toUpperCase(Locale.US);
			upperAnswer += " ?";
			questionPrompt = upperAnswer;
		}
		else if (questionPrompt.equals("randomImg4")) {
			correctAnswer = fourthImageName;
			upperAnswer = fourthImageName;
			upperAnswer = upperAnswer.toUpperCase(Locale.US);
			upperAnswer += " ?";
			questionPrompt = upperAnswer;
		}
		questionText.setText(questionPrompt);
		optionImage1.setImageResource(getDrawableId(this, firstImageName));
		optionImage2.setImageResource(getDrawableId(this, secondImageName));
		optionImage3.setImageResource(getDrawableId(this, thirdImageName));
		optionImage4.setImageResource(getDrawableId(this, fourthImageName));
	}

	/**
	 * The parameter is the name from the tapped option, compared with the answer stored by the
	 * latest generatePuzzle, which onCreate runs before any listener is attached.
	 */
	public void checkAnswer(String correctAnswer) {
		if (this.correctAnswer.equals(correctAnswer)) {
			showCorrectAnswer(correctAnswer);
		}
		else {
			showWrongAnswer();
		}
	}

	public void showWrongAnswer() {
		//show user that his answer is wrong
		Toast.makeText(this, "Wrong Answer", Toast.LENGTH_SHORT).show();
		// QUEUE_FLUSH drops anything still being spoken, so repeated taps do not pile up.
		tts.speak("Wrong Answer", TextToSpeech.QUEUE_FLUSH, null);
	}

	public void showCorrectAnswer(String correctAnswer) {
		//show user that his answer is correct
		Toast.makeText(this, "Correct Answer", Toast.LENGTH_SHORT).show();
		tts.speak("Correct Answer", TextToSpeech.QUEUE_FLUSH, null);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.puzzle_result);
		// colors have no separate "_big" drawable
		if(correctAnswer.equals("blue") || correctAnswer.equals("green") || correctAnswer.equals("black")
				|| correctAnswer.equals("gray") || correctAnswer.equals("lightblue") || correctAnswer.equals("pink")
				|| correctAnswer.equals("purple") || correctAnswer.equals("red") || correctAnswer.equals("white")
				|| correctAnswer.equals("yellow") || correctAnswer.equals("orange") || correctAnswer.equals("brown"))
		{
			resultImageId = getDrawableId(this, correctAnswer);
		}
		else {
			// Every answer outside the list above uses its name plus "_big"; for example, "circle"
			// loads "circle_big".
			resultImageId = getDrawableId(this, correctAnswer + "_big");
		}
		resultText = (TextView) dialog.findViewById(R.id.result_text);
		// Upper-casing here uses Locale.UK while the prompt uses Locale.US; both give the same
		// result for plain ASCII names.
		resultText.setText(correctAnswer.toUpperCase(Locale.UK));
		resultImage = (ImageView) dialog.findViewById(R.id.result_image);
		resultImage.setImageResource(resultImageId);
		closeButton = (Button) dialog.findViewById(R.id.btn_close);
		nextButton = (Button) dialog.findViewById(R.id.btn_next_puzzle);
		// The buttons come from the dialog's own layout, so they can only be found after its
		// setContentView. Their listeners are set right after show, still on the main thread,
		// before any tap is handled.
		dialog.show();
		closeButton.setOnClickListener(new RandomDismissListener(this, dialog));
		nextButton.setOnClickListener(new RandomRestartListener(this, dialog));		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puzzle_type_1);
		//initialize textToSpeech Engine
		tts = new TextToSpeech(getApplicationContext(), new RandomPuzzleTtsInitListener(this));
		randomButton = (Button) findViewById(R.id.randompuzzle);
		exitButton = (Button) findViewById(R.id.exitpuzzle);
		titleText = (TextView) findViewById(R.id.puzzletitle);
		titleText.setText("Random Puzzle");
		questionText = (TextView) findViewById(R.id.puzzlequestion);
		optionImage1 = (ImageView) findViewById(R.id.p_img_1);
		optionImage2 = (ImageView) findViewById(R.id.p_img_2);
		optionImage3 = (ImageView) findViewById(R.id.p_img_3);
		optionImage4 = (ImageView) findViewById(R.id.p_img_4);
		// Needs questionText and all four option views assigned above, since generatePuzzle writes
		// straight into them.
		generatePuzzle();
		randomButton.setOnClickListener(new RandomPuzzleResetListener(this));
		exitButton.setOnClickListener(new RandomPuzzleOpenListener(this));
		optionImage1.setOnClickListener(new RandomOptionOneListener(this));
		optionImage2.setOnClickListener(new RandomOptionTwoListener(this));
		optionImage3.setOnClickListener(new RandomOptionThreeListener(this));
		optionImage4.setOnClickListener(new RandomOptionFourListener(this));
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
