/*
 * Runs a four-picture letter quiz. loadNewPuzzle picks four different drawable names from a
 * string-array resource and makes one of them the answer. It shows that answer's capital first
 * letter followed by " for ?" and puts the four pictures into the choice images in order.
 * checkAnswer compares a chosen name with the stored answer: a wrong choice gets a toast and
 * spoken feedback, and a right one opens a result dialog with close and next buttons. The choice
 * and answer fields are shared between these methods, so a puzzle must be loaded before any answer
 * is checked. The speech engine lives from onCreate to onDestroy.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;
import java.util.Random;

public class AlphaPuzzleActivity extends Activity{
	private Button closeButton, nextButton, randomButton, exitButton;
	private ImageView resultImage; 
	private ImageView choiceImage1, choiceImage2, choiceImage3, choiceImage4;
	private TextView questionView;
	private TextView titleView;
	private TextView resultText;
	String choiceA, choiceB, choiceC, choiceD;
	private String answer;
	private String prompt, promptLetter;
	/**
	 * Drawing one of these four keys decides which slot, from choiceA to choiceD, holds the answer
	 * for the current puzzle.
	 */
	private String[] imageKeys = {"randomImg1", "randomImg2", "randomImg3", "randomImg4"};
	TextToSpeech tts;
	
	/**
	 * Looks up a drawable id by resource name in this app's package, so "ball" resolves
	 * "drawable/ball". getIdentifier returns 0 when no such resource exists.
	 */
	public static int getDrawableId(Context context, String name)
	{
	    Resources res = context.getResources();
	    return res.getIdentifier("drawable/" + name, null, context.getPackageName());
	}
	
	public void loadNewPuzzle() {
		Random rand1 = new Random();
		Random rand2 = new Random();
		Random rand3 = new Random();
		Random rand4 = new Random();
		// Only the position of the key matters here; the branches below compare it against the
		// same four literals.
		prompt = imageKeys[rand1.nextInt(imageKeys.length)];
		
		Resources res = getApplicationContext().getResources();
		String[] alphaPuzzleArray = res.getStringArray(R.array.alpha_puzzle_images_array);
		
		// choiceA is drawn once and kept, while the loop redraws B, C and D until all four names
		// differ. The array must hold at least four distinct entries or the loop never ends.
		choiceA = alphaPuzzleArray[rand2.nextInt(alphaPuzzleArray.length)];
		
		do {
			choiceB = alphaPuzzleArray[rand2.nextInt(alphaPuzzleArray.length)];
			choiceC = alphaPuzzleArray[rand3.nextInt(alphaPuzzleArray.length)];
			choiceD = alphaPuzzleArray[rand4.nextInt(alphaPuzzleArray.length)];
		} while(choiceA.equals(choiceB) || choiceA.equals(choiceC) || choiceA.equals(choiceD) || choiceB.equals(choiceC) || 
				choiceB.equals(choiceD) || choiceC.equals(choiceD));  
		//Ensure that all four choices are different
		
		if (prompt.equals("randomImg1")) {
			answer = choiceA;
			promptLetter = choiceA.substring(0, 1);
			promptLetter = promptLetter.toUpperCase(Locale.US);
			promptLetter = promptLetter + " for ?";
			prompt = promptLetter;
		}
		else if (prompt.equals("randomImg2")){
			answer = choiceB;
			promptLetter = choiceB.substring(0, 1);
			promptLetter = promptLetter.toUpperCase(Locale.US);
			promptLetter = promptLetter + " for ?";
			prompt = promptLetter;
		}
		else if (prompt.equals("randomImg3")) {
			answer = choiceC;
			promptLetter = choiceC.substring(0, 1);
			promptLetter = promptLetter.toUpperCase(Locale.US);
			promptLetter = promptLetter + " for ?";
			prompt = promptLetter;
		}
		else if (prompt.equals("randomImg4")) {
			answer = choiceD;
			promptLetter = choiceD.substring(0, 1);
			promptLetter = promptLetter.toUpperCase(Locale.US);
			promptLetter = promptLetter + " for ?";
			prompt = promptLetter;
		}
		// The images are filled in slot order, so image 1 always shows choiceA; this keeps the
		// picture in each slot matched to the name stored for it.
		questionView.setText(prompt);
		choiceImage1.setImageResource(getDrawableId(this, choiceA));
		choiceImage2.setImageResource(getDrawableId(this, choiceB));
		choiceImage3.setImageResource(getDrawableId(this, choiceC));
		choiceImage4.setImageResource(getDrawableId(this, choiceD));
	}
	
	public void checkAnswer(String choice) {
		// This is an exact, case-sensitive string comparison, so a choice matches only if it
		// carries the same resource name that was stored in answer.
		if (answer.equals(choice)) {
			showCorrectAnswer(choice);
		}
		else {
			showWrongAnswer();
		}
	}
	
	public void showWrongAnswer() {
		
		Toast.makeText(AlphaPuzzleActivity.this, "Wrong Answer", Toast.LENGTH_SHORT).show();  
		String toSay = "Wrong Answer";
   		// QUEUE_FLUSH drops any speech still playing or queued, so repeated wrong taps do not pile
   		// up messages.
   		tts.speak(toSay, TextToSpeech.QUEUE_FLUSH, null);
	}
	
	public void showCorrectAnswer(String choice) {
		// A new dialog is built for every correct answer. It shows the chosen name upper-cased
		// (for example "BALL") and the drawable looked up by that same name.
		final Dialog alphadialog = new Dialog(this);
		alphadialog.setContentView(R.layout.puzzle_result);
		String answerImageName = choice;
		Toast.makeText(AlphaPuzzleActivity.this, "Correct Answer", Toast.LENGTH_SHORT).show(); 
		String toSay = "Correct Answer";
   		tts.speak(toSay, TextToSpeech.QUEUE_FLUSH, null);
		int drawableImageId = getDrawableId(this, answerImageName);
		
		resultText = (TextView) alphadialog.findViewById(R.id.result_text);
		resultText.setText(answerImageName.toUpperCase(Locale.UK));
		
		resultImage = (ImageView) alphadialog.findViewById(R.id.result_image);
		resultImage.setImageResource(drawableImageId);
		
		closeButton = (Button) alphadialog.findViewById(R.id.btn_close);
		nextButton = (Button) alphadialog.findViewById(R.id.btn_next_puzzle);
		
		// Each button listener is given the dialog so it can act on this particular instance.
		alphadialog.show();

		closeButton.setOnClickListener(new AlphaDialogDismissListener(AlphaPuzzleActivity.this, alphadialog));
		nextButton.setOnClickListener(new AlphaDialogRestartListener(AlphaPuzzleActivity.this, alphadialog));
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puzzle_type_1);
		
		// Speech engine setup is asynchronous, and the listener receives its init callback. A
		// speak call made before init finishes may produce no sound.
		tts = new TextToSpeech(getApplicationContext(), new AlphaPuzzleTtsListener(AlphaPuzzleActivity.this));
		
		randomButton = (Button) findViewById(R.id.randompuzzle);
		exitButton = (Button) findViewById(R.id.exitpuzzle);
		
		titleView = (TextView) findViewById(R.id.puzzletitle);
		titleView.setText("Alphabets Puzzle");
		
		questionView = (TextView) findViewById(R.id.puzzlequestion);
		choiceImage1 = (ImageView) findViewById(R.id.p_img_1);
		choiceImage2 = (ImageView) findViewById(R.id.p_img_2);
		choiceImage3 = (ImageView) findViewById(R.id.p_img_3);
		choiceImage4 = (ImageView) findViewById(R.id.p_img_4);
		
		// This must come after all the findViewById calls above, because it writes to questionView
		// and the four choice images.
		loadNewPuzzle();
		
		randomButton.setOnClickListener(new AlphaPuzzleClickListener(AlphaPuzzleActivity.this));
		exitButton.setOnClickListener(new AlphaOpenPuzzleListener(AlphaPuzzleActivity.this));
		
		choiceImage1.setOnClickListener(new AlphaChoiceAListener(AlphaPuzzleActivity.this));
		choiceImage2.setOnClickListener(new AlphaChoiceBListener(AlphaPuzzleActivity.this));
		choiceImage3.setOnClickListener(new AlphaChoiceCListener(AlphaPuzzleActivity.this));
		choiceImage4.setOnClickListener(new AlphaChoiceDListener(AlphaPuzzleActivity.this));
	}

	@Override
	protected void onDestroy() {
		// Shutdown releases the engine created in onCreate; it is called before super.onDestroy().
		tts.shutdown();
		super.onDestroy();
	}
}
