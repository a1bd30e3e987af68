/*
 * Runs a four-image colour quiz. newPuzzle draws four different colour names from a string-array
 * resource, picks one slot as the answer, shows that name as the question and loads each name as a
 * drawable into the four image views. checkAnswer compares a tapped name with the stored answer
 * and either toasts and speaks a failure or opens a result dialog whose buttons get their own
 * listeners. The speech engine made in onCreate serves both feedback paths until onDestroy shuts
 * it down.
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

public class ColorsPuzzleActivity extends Activity {

	TextToSpeech tts;

	private ImageView image1, image2, image3, image4;
	private Button randomButton, exitButton;
	private String question;

	private TextView puzzleTitle, questionText, resultText;
	private ImageView resultImage;
	private Button closeButton, nextButton;

	String choice1, choice2, choice3, choice4;

	private String answer, upperAnswer;

	/**
	 * Slot tokens: newPuzzle draws one and maps it to choice1 to choice4, so these strings must
	 * match the branches there exactly.
	 */
	private String[] randomImgNames = { "randomImg1", "randomImg2",
			"randomImg3", "randomImg4" };

	// Return the drawable resource ID for the given name
	public static int getDrawableId(Context context, String name) {
		// The "drawable/" prefix with a null type uses the combined type/name form of
		// getIdentifier, which returns 0 when no drawable has that name.
		return context.getResources().getIdentifier("drawable/" + name, null,
				context.getPackageName());
	}

	public void newPuzzle() {

		// Picks the answer slot before the choices exist; for example "randomImg3" later makes
		// choice3 the answer.
		question = randomImgNames[new Random().nextInt(randomImgNames.length)];

		String[] randomImgArray = getApplicationContext().getResources()
				.getStringArray(R.array.colors_puzzle_images_array);

		choice1 = randomImgArray[new Random()
				.nextInt(randomImgArray.length)];

		// Redraws choices 2 to 4 until all four differ from each other and from the fixed choice1;
		// the array must hold at least four distinct names, or this loop never ends.
		do {

			choice2 = randomImgArray[new Random().nextInt(randomImgArray.length)];
			choice3 = randomImgArray[new Random()
					.nextInt(randomImgArray.length)];
			choice4 = randomImgArray[new Random()
					.nextInt(randomImgArray.length)];
		} while (choice1.equals(choice2) || choice1.equals(choice3)
				|| choice1.equals(choice4) || choice2.equals(choice3)
				|| choice2.equals(choice4) || choice3.equals(choice4));

		// Each token in randomImgNames matches one branch, so answer is always set. The question
		// becomes the answer upper-cased in US English plus " ?", so "blue" shows as "BLUE ?".
		if (question.equals("randomImg1")) {
			answer = choice1;
			upperAnswer = answer.toUpperCase(Locale.US) + " ?";
			question = upperAnswer;
		} else if (question.equals("randomImg2")) {
			answer = choice2;
			upperAnswer = answer.toUpperCase(Locale.US) + " ?";
			question = upperAnswer;
		} else if (question.equals("randomImg3")) {
			answer = choice3;
			upperAnswer = answer.toUpperCase(Locale.US) + " ?";
			question = upperAnswer;
		} else if (question.equals("randomImg4")) {
			answer = choice4;
			upperAnswer = answer.toUpperCase(Locale.US) + " ?";
			question = upperAnswer;
		}

		questionText.setText(question);

		image1.setImageResource(getDrawableId(this, choice1));
		image2.setImageResource(getDrawableId(this, choice2));
		image3.setImageResource(getDrawableId(this, choice3));
		image4.setImageResource(getDrawableId(this, choice4));

	}

	public void checkAnswer(String someChoice) {
		// Compares exactly, case included, with the raw name stored by newPuzzle, not with the
		// upper-cased question text.
		if (answer.equals(someChoice)) {
			showCorrectAnswer(someChoice);
		} else {
			showWrongAnswer();
		}

	}

	public void showWrongAnswer() {
		Toast.makeText(this, "Wrong Answer", Toast.LENGTH_SHORT).show();
		// QUEUE_FLUSH drops any speech still playing, so repeated wrong taps do not pile up.
		tts.speak("Wrong Answer", TextToSpeech.QUEUE_FLUSH, null);
	}

	public void showCorrectAnswer(String someChoice) {
		Toast.makeText(this, "Correct Answer", Toast.LENGTH_SHORT).show();
		tts.speak("Correct Answer", TextToSpeech.QUEUE_FLUSH, null);

		final Dialog dialog = new Dialog(ColorsPuzzleActivity.this);
		dialog.setContentView(R.layout.puzzle_result);

		// The choice name itself is the drawable, the same image shown in the grid.
		int correctImage = getDrawableId(this, someChoice);
		resultText = (TextView) dialog.findViewById(R.id.result_text);
		resultText.setText(someChoice.toUpperCase(Locale.UK));
		resultImage = (ImageView) dialog.findViewById(R.id.result_image);
		resultImage.setImageResource(correctImage);

		closeButton = (Button) dialog.findViewById(R.id.btn_close);
		nextButton = (Button) dialog.findViewById(R.id.btn_next_puzzle);

		dialog.show();

		// Both listeners are attached after show() and are handed this dialog.
		closeButton.setOnClickListener(new ColorsPuzzleDialogDismissListener(this, dialog));

		nextButton.setOnClickListener(new ColorsPuzzleRestartClickListener(this, dialog));

	}

	// ///////////////////////////////////////////////////////////////////////
	// ONCREATE ///////////////////////////////////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puzzle_type_1);

		// listener for speaking
		tts = new TextToSpeech(getApplicationContext(),
				new ColorsPuzzleTtsListener(this));

		randomButton = (Button) findViewById(R.id.randompuzzle);
		exitButton = (Button) findViewById(R.id.exitpuzzle);
		puzzleTitle = (TextView) findViewById(R.id.puzzletitle);
		puzzleTitle.setText("Colors Puzzle");
		questionText = (TextView) findViewById(R.id.puzzlequestion);
		image1 = (ImageView) findViewById(R.id.p_img_1);
		image2 = (ImageView) findViewById(R.id.p_img_2);
		image3 = (ImageView) findViewById(R.id.p_img_3);
		image4 = (ImageView) findViewById(R.id.p_img_4);

		// Must run after every view is found, because newPuzzle writes the question text and all
		// four images.
		newPuzzle();

		randomButton.setOnClickListener(new ColorsPuzzleClickListener(this));

		exitButton.setOnClickListener(new ColorsPuzzleStartClickListener(this));

		image1.setOnClickListener(new ColorsPuzzleFirstClickListener(this));

		image2.setOnClickListener(new ColorsPuzzleSecondClickListener(this));

		image3.setOnClickListener(new ColorsPuzzleThirdClickListener(this));

		image4.setOnClickListener(new ColorsPuzzleFourthClickListener(this));

	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
