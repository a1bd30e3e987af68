/*
 * Runs a picture quiz. Four distinct animal names are drawn from a string-array resource, one is
 * chosen as the answer and shown as an uppercase question, and the four matching drawables fill
 * the option images. A tap on an option passes that slot's name to checkAnswer, which compares it
 * with correctAnswer. A miss gives a toast and spoken "Wrong Answer"; a hit also opens a result
 * dialog whose next button loads a fresh puzzle. loadNewPuzzle rewrites the four animal fields,
 * correctAnswer and the views together, so onCreate binds the views before the first call.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;
import java.util.Random;

public class AnimalsPuzzleActivity extends Activity {
	
	private TextView titleText;
	private TextView questionView;	
	private ImageView optionImageOne;
	private ImageView optionImageTwo;
	private ImageView optionImageThree;
	private ImageView optionImageFour;
	private ImageView resultImage;
	private Button exitButton;
	private Button randomButton;
	private Button closeButton;
	private Button nextButton;
	private TextView resultText;
	String animalOne;
	String animalTwo;
	String animalThree;
	String animalFour;
	private String questionText;
	private String upperQuestion;
	private String correctAnswer;
	/**
	 * Slot keys: the key drawn decides which of the four option positions holds the answer.
	 */
	private String[] randomKeys = {"randomImg1","randomImg2","randomImg3","randomImg4"};
	TextToSpeech tts;
	
	/**
	 * Resolves a drawable by name through the "drawable/name" form of getIdentifier. It returns 0
	 * when no such drawable exists, so the names in the array must match drawable resource names.
	 */
	public static int getDrawableId(Context context, String name){
	    return context.getResources().getIdentifier("drawable/" + name, null, context.getPackageName());
	    }

	public void loadNewPuzzle(){
		// The slot for the answer is drawn first, but it is used only after all four animals are
		// chosen.
		questionText = randomKeys[ new Random().nextInt( randomKeys.length)]; 
		String[] animalsPuzzleImages = getApplicationContext().getResources().getStringArray(R.array.animals_puzzle_images_array);
		animalOne = animalsPuzzleImages[new Random().nextInt(animalsPuzzleImages.length)];
		// The first animal stays fixed while the other three are redrawn together until all four
		// names differ. The array must hold at least four distinct names, or this loop never ends.
		do {
			animalTwo =	animalsPuzzleImages[new Random().nextInt(animalsPuzzleImages.length)];
			animalThree = animalsPuzzleImages[new Random().nextInt(animalsPuzzleImages.length)];
			animalFour = animalsPuzzleImages[new Random().nextInt(animalsPuzzleImages.length)];
		}
		while((animalOne.equals(animalTwo)) || (animalOne.equals(animalThree)) || (animalOne.equals(animalFour)) 
				|| (animalTwo.equals(animalThree)) || (animalTwo.equals(animalFour)) || (animalThree.equals(animalFour)));
		// For example, if the key is randomImg3 and animalThree is "cow", correctAnswer becomes
		// "cow" and the question reads "COW ?". The four branches cover every key, so questionText
		// never keeps a key string.
		if(questionText.equals("randomImg1")){
			correctAnswer = animalOne;
			upperQuestion = animalOne;
			upperQuestion = upperQuestion.toUpperCase(Locale.US) + " ?";
			questionText = upperQuestion;
		}
		else if(questionText.equals("randomImg2")){
			correctAnswer = animalTwo;
			upperQuestion = animalTwo;
			upperQuestion = upperQuestion.toUpperCase(Locale.US) + " ?";
			questionText = upperQuestion;
		}
		else if(questionText.equals("randomImg3")){
			correctAnswer = animalThree;
			upperQuestion = animalThree;
			upperQuestion = upperQuestion.toUpperCase(Locale.US) + " ?";
			questionText = upperQuestion;
		}
		else if(questionText.equals("randomImg4")){
			correctAnswer = animalFour;
			upperQuestion = animalFour;
			upperQuestion = upperQuestion.toUpperCase(Locale.US) + " ?";
			questionText = upperQuestion;
		}
		questionView.setText(questionText);
		optionImageOne.setImageResource(getDrawableId(AnimalsPuzzleActivity.this, animalOne));
		optionImageTwo.setImageResource(getDrawableId(AnimalsPuzzleActivity.this, animalTwo));
		optionImageThree.setImageResource(getDrawableId(AnimalsPuzzleActivity.this, animalThree));
		optionImageFour.setImageResource(getDrawableId(AnimalsPuzzleActivity.this, animalFour));
	}
	
	public void checkAnswer(String selectedAnswer){
		// correctAnswer is set before any option listener exists, because onCreate calls
		// loadNewPuzzle first. Names are compared exactly, case included.
		if(correctAnswer.equals(selectedAnswer)){
			showCorrectAnswer(selectedAnswer);
		}
		else{
			showWrongAnswer();
		}
	}

	public void showWrongAnswer(){
		// A wrong pick leaves the puzzle unchanged, so the same four options can be tried again.
		Toast.makeText(this, "Wrong Answer", Toast.LENGTH_SHORT).show();
		String toSpeak = "Wrong Answer";
   	    tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH ,null);  
	}
	
	public void showCorrectAnswer(String selectedAnswer){
		Toast.makeText(this, "Correct Answer", Toast.LENGTH_SHORT).show();
		String toSpeak = "Correct Answer";
   	    tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH ,null);
		// The result dialog shows the uppercase name and the matching name_big drawable; for
		// example, "cow" shows COW with cow_big.
		Dialog dialog1 = new Dialog(this);
	    dialog1.setContentView(R.layout.puzzle_result);
	    int resId1 = getDrawableId(AnimalsPuzzleActivity.this, selectedAnswer + "_big");
	    resultText = (TextView) dialog1.findViewById(R.id.result_text);
	    resultText.setText(selectedAnswer.toUpperCase(Locale.UK));
		resultImage = (ImageView) dialog1.findViewById(R.id.result_image);
		resultImage.setImageResource(resId1);
		closeButton = (Button) dialog1.findViewById(R.id.btn_close);
		nextButton = (Button) dialog1.findViewById(R.id.btn_next_puzzle);
		dialog1.show();
		closeButton.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	          	 // Close keeps the current puzzle, and choosing the right option again reopens
	          	 // this dialog.
	          	 dialog1.dismiss();
	           }
	        });
		nextButton.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	          	 // Next dismisses the dialog first and then draws a new set of animals and a new
	          	 // answer.
	          	 dialog1.dismiss();
	          	 loadNewPuzzle();
	           }
	        });
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_type_1);
        // Same setup as the other screens: speech works only after onInit reports success, and
        // onDestroy shuts the engine down.
        tts = new TextToSpeech(getApplicationContext(), new OnInitListener() {
			@Override
			public void onInit(int status) {
				if(status == TextToSpeech.SUCCESS){
					int result = tts.setLanguage(Locale.ENGLISH);
					if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
						Toast.makeText(AnimalsPuzzleActivity.this, "Language not supported", Toast.LENGTH_LONG).show();
					}	
				}
				else{Toast.makeText(AnimalsPuzzleActivity.this, "Failed to initialize", Toast.LENGTH_LONG).show();}
			}
    	});
        randomButton = (Button) findViewById(R.id.randompuzzle);
        exitButton = (Button) findViewById(R.id.exitpuzzle);
        titleText = (TextView) findViewById(R.id.puzzletitle);
        titleText.setText("Animals Puzzle");
        questionView = (TextView) findViewById(R.id.puzzlequestion);
        optionImageOne = (ImageView) findViewById(R.id.p_img_1);
        optionImageTwo = (ImageView) findViewById(R.id.p_img_2);
        optionImageThree = (ImageView) findViewById(R.id.p_img_3);
        optionImageFour = (ImageView) findViewById(R.id.p_img_4);
        // The first puzzle is loaded after all views are bound and before any listener is
        // attached.
        loadNewPuzzle();
        randomButton.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v1) {
            	loadNewPuzzle();
			}
		});
        exitButton.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v1) {
            	// Starts PuzzleActivity without finishing this one.
            	Intent go_back = new Intent(AnimalsPuzzleActivity.this, PuzzleActivity.class);
    			startActivity(go_back);
			}
		});
        // Each option listener reads its animal field at tap time, so it checks whatever animal
        // the current puzzle put in that slot.
        optionImageOne.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v1) {
            	checkAnswer(animalOne);
			}
		});
        optionImageTwo.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v1) {
            	checkAnswer(animalTwo);
			}
		});
        optionImageThree.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v1) {
            	checkAnswer(animalThree);
			}
		});
        optionImageFour.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v1) {
            	checkAnswer(animalFour);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine created in onCreate.
		tts.shutdown();
		super.onDestroy();
	}
}
