/*
 * Runs a four-picture bird quiz. newPuzzle draws four distinct keys from a string-array resource,
 * picks one slot at random as the answer and shows its name as the question. Each image view gets
 * its own listener object, and checkAnswer compares the key it is given with the stored answer,
 * with toast and spoken feedback. A correct answer opens a dialog with the large picture, whose
 * close and next-puzzle buttons get their own listeners. The current round's keys and answer live
 * in fields and are replaced each time newPuzzle runs.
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

public class BirdsPuzzleActivity extends Activity {

	/**
	 * Tags for the four answer slots; newPuzzle picks one at random and maps it to the matching
	 * drawn key.
	 */
	private String imageKeys[] = {"randomImg1", "randomImg2", "randomImg3", "randomImg4" };
	private String correctAnswer;
	private String answerLabel;
	private String questionTemplate;
	private TextView titleText, questionText, resultText;
	private ImageView resultImage, image1, image2, image3, image4;
	String firstImageKey, secondImageKey, thirdImageKey, fourthImageKey;
	private Button randomButton, exitButton, closeButton, nextPuzzleButton;
	TextToSpeech tts;
	
	/**
	 * Looks up a drawable by its name at run time; Resources.getIdentifier returns 0 when no such
	 * resource exists.
	 */
	public static int getDrawableId(Context contxt, String strDrawableName) {
	    return contxt.getResources().getIdentifier("drawable/" + strDrawableName, null, contxt.getPackageName());
	}
	
	public void newPuzzle() {
		
		// Example: rnd = 2 selects "randomImg3", so the third drawn key becomes the answer.
		int rnd = new Random().nextInt(imageKeys.length);
		questionTemplate = imageKeys[rnd];
		String array[] = getApplicationContext().getResources().getStringArray(R.array.birds_puzzle_images_array);
		firstImageKey = array[new Random().nextInt(array.length)];
		
		// Redraws the second, third and fourth keys together until all four differ, so the array
		// needs at least four distinct entries or this loop never ends.
		do {
			
			secondImageKey = array[new Random().nextInt(array.length)];
			thirdImageKey = array[new Random().nextInt(array.length)];
			fourthImageKey = array[new Random().nextInt(array.length)];
			
		} while (firstImageKey.equals(secondImageKey) || firstImageKey.equals(thirdImageKey) || firstImageKey.equals(fourthImageKey)
				|| secondImageKey.equals(thirdImageKey) || secondImageKey.equals(fourthImageKey)
				|| thirdImageKey.equals(fourthImageKey));
		
		// questionTemplate is reused to hold the finished question, for example key "owl" gives
		// "OWL ?".
		if (questionTemplate.equals("randomImg1")) {
			correctAnswer = firstImageKey;
			answerLabel = firstImageKey;
			answerLabel = answerLabel.toUpperCase(Locale.US) + " ?";
			questionTemplate = answerLabel;
		} else if (questionTemplate.equals("randomImg2")) {
			correctAnswer = secondImageKey;
			answerLabel = secondImageKey;
			answerLabel = answerLabel.toUpperCase(Locale.US) + " ?";
			questionTemplate = answerLabel;
		} else if (questionTemplate.equals("randomImg3")) {
			correctAnswer = thirdImageKey;
			answerLabel = thirdImageKey;
			answerLabel = answerLabel.toUpperCase(Locale.US) + " ?";
			questionTemplate = answerLabel;
		} else if (questionTemplate.equals("randomImg4")) {
			correctAnswer = fourthImageKey;
			answerLabel = fourthImageKey;
			answerLabel = answerLabel.toUpperCase(Locale.US) + " ?";
			questionTemplate = answerLabel;
		}
		
		questionText.setText(questionTemplate);
		image1.setImageResource(getDrawableId(BirdsPuzzleActivity.this, firstImageKey));
		image2.setImageResource(getDrawableId(BirdsPuzzleActivity.this, secondImageKey));
		image3.setImageResource(getDrawableId(BirdsPuzzleActivity.this, thirdImageKey));
		image4.setImageResource(getDrawableId(BirdsPuzzleActivity.this, fourthImageKey));
	}
	
	/**
	 * Correctness is exact string equality with the key chosen in newPuzzle, so the caller must
	 * pass the raw key, not the upper-case label.
	 */
	public void checkAnswer(String imgStr){
		if (correctAnswer.equals(imgStr)) {
			showCorrectAnswer(imgStr);
		} else {
			showWrongAnswer();
		}
	}
	
	public void showWrongAnswer(){
		Toast.makeText(BirdsPuzzleActivity.this, "Wrong Answer", Toast.LENGTH_SHORT).show();
		tts.speak("Wrong Answer", TextToSpeech.QUEUE_FLUSH, null);
	}
	
	public void showCorrectAnswer(String imgStr){
		Toast.makeText(BirdsPuzzleActivity.this, "Correct Answer", Toast.LENGTH_SHORT).show();
		tts.speak("Correct Answer", TextToSpeech.QUEUE_FLUSH, null);
		Dialog dialog = new Dialog(BirdsPuzzleActivity.this);
		dialog.setContentView(R.layout.puzzle_result);
		// The result picture is the large variant of the key, for example "owl" looks up
		// "owl_big".
		int drawableId = getDrawableId(BirdsPuzzleActivity.this, imgStr+"_big");
		resultText = (TextView) dialog.findViewById(R.id.result_text);
		resultText.setText(imgStr.toUpperCase(Locale.UK));
		resultImage = (ImageView) dialog.findViewById(R.id.result_image);
		resultImage.setImageResource(drawableId);
		closeButton = (Button) dialog.findViewById(R.id.btn_close);
		nextPuzzleButton = (Button) dialog.findViewById(R.id.btn_next_puzzle);
		dialog.show();
		closeButton.setOnClickListener(new BirdsPuzzleDialogDismissListener(BirdsPuzzleActivity.this, dialog));
		nextPuzzleButton.setOnClickListener(new BirdsPuzzleRestartClickListener(BirdsPuzzleActivity.this, dialog));
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puzzle_type_1);
		tts = new TextToSpeech(getApplicationContext(), new BirdsPuzzleTtsListener(BirdsPuzzleActivity.this));
		randomButton = (Button) findViewById(R.id.randompuzzle);
		exitButton = (Button) findViewById(R.id.exitpuzzle);
		titleText = (TextView) findViewById(R.id.puzzletitle);
		titleText.setText("Birds Puzzle");
		questionText = (TextView) findViewById(R.id.puzzlequestion);
		image1 = (ImageView) findViewById(R.id.p_img_1);
		image2 = (ImageView) findViewById(R.id.p_img_2);
		image3 = (ImageView) findViewById(R.id.p_img_3);
		image4 = (ImageView) findViewById(R.id.p_img_4);
		
		// Must follow the view lookups above, because it writes to questionText and the four image
		// views.
		newPuzzle();
		
		randomButton.setOnClickListener(new BirdsPuzzleClickListener(BirdsPuzzleActivity.this));
		exitButton.setOnClickListener(new BirdsPuzzleStartClickListener(BirdsPuzzleActivity.this));
		image1.setOnClickListener(new BirdsPuzzleFirstClickListener(BirdsPuzzleActivity.this));
		image2.setOnClickListener(new BirdsPuzzleSecondClickListener(BirdsPuzzleActivity.this));
		image3.setOnClickListener(new BirdsPuzzleThirdClickListener(BirdsPuzzleActivity.this));
		image4.setOnClickListener(new BirdsPuzzleFourthClickListener(BirdsPuzzleActivity.this));
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
