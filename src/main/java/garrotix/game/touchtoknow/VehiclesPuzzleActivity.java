/*
 * Presents a vehicle naming quiz. loadNewPuzzle fills four image slots with distinct names from a
 * string-array resource and chooses one slot as the answer, shown upper-cased with a trailing "
 * ?". checkAnswer compares a given name exactly with that answer; a match opens a result dialog
 * with the large picture, and a mismatch shows and speaks a wrong-answer notice. onCreate binds
 * the views, loads the first puzzle, and attaches listeners built with this activity.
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

public class VehiclesPuzzleActivity extends Activity {

	TextToSpeech tts;

	/**
	 * correctAnswer holds the plain name that checkAnswer compares against; questionString is
	 * reused, first for the drawn slot key and then for the displayed text.
	 */
	private String correctAnswer, questionString, upperCaseAnswer;
	
	private ImageView resultImage, puzzleImage1, puzzleImage2, puzzleImage3,puzzleImage4;

	private Button closeButton, nextButton, exitButton, randomButton;

	private TextView resultText, questionView, titleText;

	/**
	 * Only decides which slot is the answer; the strings must match the comparisons in
	 * loadNewPuzzle.
	 */
	private String[] imageKeys = {"randomImg1", "randomImg2", "randomImg3", "randomImg4"};
	
	String imageName1, imageName2, imageName3, imageName4;

	/**
	 * A name without a matching drawable resolves to 0, leaving the image blank.
	 */
	public static int getImageResourceId(Context context, String imageName)  {
	    return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
	}
	
	public void loadNewPuzzle() {
		questionString = imageKeys[new Random().nextInt(imageKeys.length)];
		
		
		String[] imagesArray = getApplicationContext().getResources().getStringArray(R.array.vehicles_puzzle_images_array);
		
		// The first name is drawn once; only the other three are redrawn in the loop below.
		imageName1 = imagesArray[new Random().nextInt(imagesArray.length)];
		
		// pick until all four images differ
		while(true){										
			imageName2 = imagesArray[new Random().nextInt(imagesArray.length)];			
			imageName3 = imagesArray[new Random().nextInt(imagesArray.length)];			
			imageName4 = imagesArray[new Random().nextInt(imagesArray.length)];			
			if((!imageName1.equals(imageName2))&&(!imageName1.equals(imageName3))&&(!imageName1.equals(imageName4))&&(!imageName2.equals(imageName3))&&(!imageName2.equals(imageName4))&&(!imageName3.equals(imageName4)))
				break;
		}
						
		// For example, with the key "randomImg2" and imageName2 "bus", correctAnswer is "bus" and
		// questionView shows "BUS ?".
		if(questionString.equals("randomImg1")) {
			correctAnswer = imageName1;			
			upperCaseAnswer = imageName1;
			upperCaseAnswer = upperCaseAnswer.toUpperCase(Locale.US)+" ?";
			questionString = upperCaseAnswer;
		} else if(questionString.equals("randomImg2")) {
			correctAnswer = imageName2;
			upperCaseAnswer = imageName2;
			upperCaseAnswer = upperCaseAnswer.toUpperCase(Locale.US)+" ?";
			questionString = upperCaseAnswer;
		} else if(questionString.equals("randomImg3")) {	    	
		    correctAnswer = imageName3;
		    upperCaseAnswer = imageName3;
		    upperCaseAnswer = upperCaseAnswer.toUpperCase(Locale.US)+" ?";
		    questionString = upperCaseAnswer;
		} else if(questionString.equals("randomImg4")) {	    	
		    correctAnswer = imageName4;
		    upperCaseAnswer = imageName4;
		    upperCaseAnswer = upperCaseAnswer.toUpperCase(Locale.US)+" ?";
		    questionString = upperCaseAnswer;
		}
		
		questionView.setText(questionString);
		
		puzzleImage1.setImageResource(getImageResourceId(this, imageName1));
		puzzleImage2.setImageResource(getImageResourceId(this, imageName2));
		puzzleImage3.setImageResource(getImageResourceId(this, imageName3));
		puzzleImage4.setImageResource(getImageResourceId(this, imageName4));

	}
	
	/**
	 * Must be called after loadNewPuzzle has set correctAnswer; the match is exact and
	 * case-sensitive.
	 */
	public void checkAnswer(String answer) {				
		if (correctAnswer.equals(answer)) {			
			showCorrectAnswer(answer);						
		} else{			
			showWrongAnswer();			
		}
    }
		
	
	/**
	 * Shows and speaks the same notice; QUEUE_FLUSH cuts off anything already being spoken.
	 */
	public void showWrongAnswer() {						
        Toast.makeText(this, "Wrong Answer", Toast.LENGTH_SHORT).show();  
        tts.speak("Wrong Answer", TextToSpeech.QUEUE_FLUSH, null);
    }
	
	
	/**
	 * Builds a new result dialog on each correct answer. The picture name is the answer plus
	 * "_big", so "bus" loads "bus_big".
	 */
	public void showCorrectAnswer(String answer) {

		Toast.makeText(this, "Correct Answer", Toast.LENGTH_SHORT).show();
		tts.speak("Correct Answer", TextToSpeech.QUEUE_FLUSH, null);

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.puzzle_result);		

		int imageId = getImageResourceId(this, answer+"_big");

		resultText = (TextView) dialog.findViewById(R.id.result_text);
		resultText.setText(answer.toUpperCase(Locale.UK));
		resultImage = (ImageView) dialog.findViewById(R.id.result_image);
		resultImage.setImageResource(imageId);
		
		closeButton = (Button) dialog.findViewById(R.id.btn_close);
		nextButton = (Button) dialog.findViewById(R.id.btn_next_puzzle);

		dialog.show();
		
		// Both listeners receive this dialog instance along with the activity.
		closeButton.setOnClickListener(new VehiclesPuzzleDialogDismissListener(this, dialog));
		
		nextButton.setOnClickListener(new VehiclesPuzzleDialogRestartListener(this, dialog));

	}
	
	/**
	 * Views are looked up before loadNewPuzzle, which sets their text and images directly.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_type_1);
		
	    tts = new TextToSpeech(this.getApplicationContext(), new VehiclesPuzzleTtsInitListener(this));								
		
		randomButton = (Button) findViewById(R.id.randompuzzle);
		exitButton = (Button) findViewById(R.id.exitpuzzle);
		
		titleText = (TextView) findViewById(R.id.puzzletitle);
		titleText.setText("Vehicles Puzzle");
		
		questionView = (TextView) findViewById(R.id.puzzlequestion);
						
		puzzleImage1 = (ImageView) findViewById(R.id.p_img_1);
		puzzleImage2 = (ImageView) findViewById(R.id.p_img_2);
		puzzleImage3 = (ImageView) findViewById(R.id.p_img_3);
		puzzleImage4 = (ImageView) findViewById(R.id.p_img_4);
		
		loadNewPuzzle();
		
		randomButton.setOnClickListener(new VehiclesPuzzleActionListener(this));

		exitButton.setOnClickListener(new VehiclesPuzzleOpenPuzzleListener(this));
	    
	    puzzleImage1.setOnClickListener(new VehiclesPuzzleOptionOneListener(this));
	    
	    puzzleImage2.setOnClickListener(new VehiclesPuzzleOptionTwoListener(this));
	    
	    puzzleImage3.setOnClickListener(new VehiclesPuzzleOptionThreeListener(this));
	    
	    puzzleImage4.setOnClickListener(new VehiclesPuzzleOptionFourListener(this));
		

	}

	@Override
	protected void onDestroy() {
		// Releases the engine created in onCreate.
		tts.shutdown();
		super.onDestroy();
	}
}
