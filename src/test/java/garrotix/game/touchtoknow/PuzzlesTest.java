/*
 * Robolectric tests shared by all ten picture puzzles, each opened through its menu tile with the
 * intent the menu sends. Helpers read the screen: shown() turns each option's drawable back into
 * its resource entry name, question() reads the prompt, answerSlot() finds the one option the
 * prompt names, and answerIn() asks for new puzzles until the answer lands in a chosen slot. The
 * tests cover right and wrong taps, the result dialog with its close and next buttons, the random
 * and exit buttons, the pictures behind every name, and the speech engine being shut down on
 * leaving. TILES, PUZZLES and ARRAYS must stay index-aligned.
 */
package garrotix.game.touchtoknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PuzzlesTest {

	/** Menu tiles, the puzzle each opens and the names that puzzle draws from, in the same order. */
	static final int[] TILES = { R.id.alphabets_img, R.id.animals_img, R.id.birds_img, R.id.colors_img,
			R.id.flowers_img, R.id.fruits_img, R.id.shapes_img, R.id.vegetables_img, R.id.vehicles_img, R.id.random_img };
	/**
	 * Entries are later cast with asSubclass(Activity.class), so each one must be an Activity
	 * subclass or openAll throws.
	 */
	static final Class<?>[] PUZZLES = { AlphaPuzzleActivity.class, AnimalsPuzzleActivity.class,
			BirdsPuzzleActivity.class, ColorsPuzzleActivity.class, FlowersPuzzleActivity.class,
			FruitsPuzzleActivity.class, ShapesPuzzleActivity.class, VegetablesPuzzleActivity.class,
			VehiclesPuzzleActivity.class, RandomPuzzleActivity.class };
	static final int[] ARRAYS = { R.array.alpha_puzzle_images_array, R.array.animals_puzzle_images_array,
			R.array.birds_puzzle_images_array, R.array.colors_puzzle_images_array, R.array.flowers_puzzle_images_array,
			R.array.fruits_puzzle_images_array, R.array.shapes_puzzle_images_array,
			R.array.vegetables_puzzle_images_array, R.array.vehicles_puzzle_images_array,
			R.array.random_puzzle_images_array };
	/**
	 * Option views in screen order: slot k in every helper means OPTIONS[k], so slot 0 is p_img_1.
	 */
	static final int[] OPTIONS = { R.id.p_img_1, R.id.p_img_2, R.id.p_img_3, R.id.p_img_4 };

	/** Each puzzle, started with the intent its menu tile sends. */
	static List<Activity> openAll() {
		// One menu serves every tile, and each click's intent is taken before the next click, so
		// the list order follows TILES.
		PuzzleActivity menu = PuzzleMenuTest.openMenu();
		List<Activity> list = new ArrayList<>();
		for (int i = 0; i < TILES.length; i++) {
			menu.findViewById(TILES[i]).performClick();
			Intent intent = shadowOf(menu).getNextStartedActivity();
			// setup() takes each puzzle through create, start and resume, so its first question
			// and pictures are in place before it is returned.
			list.add(Robolectric.buildActivity(PUZZLES[i].asSubclass(Activity.class), intent).setup().get());
		}
		return list;
	}

	static String drawableName(Drawable d) {
		assertNotNull("empty picture", d);
		// getCreatedFromResId gives the id the drawable was loaded from, and its entry name
		// recovers the picture name; for example, a drawable loaded from R.drawable.apple gives
		// "apple".
		return RuntimeEnvironment.getApplication().getResources()
				.getResourceEntryName(shadowOf(d).getCreatedFromResId());
	}

	/** The names of the four pictures on screen. */
	static String[] shown(Activity a) {
		String[] names = new String[4];
		for (int i = 0; i < 4; i++) {
			names[i] = drawableName(((ImageView) a.findViewById(OPTIONS[i])).getDrawable());
		}
		return names;
	}

	static String question(Activity a) {
		return ((TextView) a.findViewById(R.id.puzzlequestion)).getText().toString();
	}

	/** The slot whose picture the question names ("A for ?" in alphabets, "APPLE ?" elsewhere). */
	static int answerSlot(Activity a) {
		String q = question(a);
		String[] names = shown(a);
		// Putting the four names in a set must leave four entries, so any repeated picture fails
		// here before the question is matched.
		assertEquals(Arrays.toString(names), 4, new HashSet<>(Arrays.asList(names)).size());
		int slot = -1;
		for (int i = 0; i < 4; i++) {
			// Names are upper-cased with Locale.US before comparing. For example, shown names cat,
			// dog, hen and pig with the question "DOG ?" give slot 1, and in the alphabet puzzle a
			// name starting with "d" matches "D for ?".
			String n = names[i].toUpperCase(Locale.US);
			if (q.equals(a instanceof AlphaPuzzleActivity ? n.charAt(0) + " for ?" : n + " ?")) {
				// A second match while slot is already set fails, so the question must name
				// exactly one picture; -1 means nothing has been found yet.
				assertEquals(q + " names two of " + Arrays.toString(names), -1, slot);
				slot = i;
			}
		}
		assertTrue(q + " names none of " + Arrays.toString(names), slot >= 0);
		return slot;
	}

	/** Asks for new puzzles until the answer is in slot k. */
	static void answerIn(Activity a, int k) {
		// The slot is checked before each click, so nothing is clicked when the answer is already
		// in slot k; the limit of 500 new puzzles turns a puzzle that never places the answer
		// there into a failure instead of an endless loop.
		for (int n = 0; answerSlot(a) != k; n++) {
			assertTrue("answer never in slot " + (k + 1), n < 500);
			a.findViewById(R.id.randompuzzle).performClick();
		}
	}

	static ShadowTextToSpeech tts(Activity a) throws Exception {
		// Reflection is used because each puzzle class has its own tts field; getDeclaredField
		// finds only a field declared by that exact class, not an inherited one.
		return shadowOf((TextToSpeech) a.getClass().getDeclaredField("tts").get(a));
	}

	/** Taps option k and checks that exactly this tap spoke and toasted the text. */
	static void tapAndHear(Activity a, int k, String text) throws Exception {
		// Clearing the spoken text and the toasts first means the two assertions below can pass
		// only from what this tap produced.
		tts(a).clearLastSpokenText();
		ShadowToast.reset();
		a.findViewById(OPTIONS[k]).performClick();
		String where = a.getLocalClassName() + " option " + (k + 1);
		assertEquals(where, text, tts(a).getLastSpokenText());
		assertEquals(where, text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsFourDifferentPicturesAndQuestionNamesOne() {
		for (Activity a : openAll()) {
			// answerSlot holds all the assertions: four distinct pictures, and a question that
			// names exactly one of them.
			answerSlot(a);
		}
	}

	@Test
	public void tappingTheNamedPictureShowsResultThatCloses() throws Exception {
		for (Activity a : openAll()) {
			for (int k = 0; k < 4; k++) {
				// Every slot is tried as the answer position in turn, so each of the four option
				// listeners is checked on its correct path.
				answerIn(a, k);
				String name = shown(a)[k];
				tapAndHear(a, k, "Correct Answer");
				Dialog d = ShadowDialog.getLatestDialog();
				assertTrue(d.isShowing());
				// The result text is the name upper-cased with Locale.UK; for example, "apple"
				// must appear as "APPLE".
				assertEquals(name.toUpperCase(Locale.UK),
						((TextView) d.findViewById(R.id.result_text)).getText().toString());
				String picture = drawableName(((ImageView) d.findViewById(R.id.result_image)).getDrawable());
				// The result picture may be the option's own drawable or its _big variant, which
				// ties in with the names that everyPuzzleNameHasItsPictures requires a _big
				// drawable for.
				assertTrue(name + ": " + picture, picture.equals(name) || picture.equals(name + "_big"));
				d.findViewById(R.id.btn_close).performClick();
				// Closing must hide the dialog and keep the same activity, because the loop goes
				// on to the next slot in it.
				assertFalse(d.isShowing());
			}
		}
	}

	@Test
	public void nextPuzzleInResultGivesNewPuzzle() throws Exception {
		for (Activity a : openAll()) {
			// The question joined with the four names identifies a puzzle, so a redraw with the
			// same text and the same pictures in the same places counts as unchanged.
			String before = question(a) + Arrays.toString(shown(a));
			tapAndHear(a, answerSlot(a), "Correct Answer");
			Dialog d = ShadowDialog.getLatestDialog();
			d.findViewById(R.id.btn_next_puzzle).performClick();
			assertFalse(d.isShowing());
			// Two behaviours are accepted: the puzzle finishes and starts its own class again, or
			// it stays open and shows a different puzzle in place.
			if (a.isFinishing()) {
				// restarts itself with its own intent
				Intent again = shadowOf(a).getNextStartedActivity();
				assertNotNull(a.getLocalClassName() + " did not restart", again);
				assertEquals(a.getClass().getName(), again.getComponent().getClassName());
				// The restarted puzzle is built from the intent it sent itself and must again show
				// a valid question.
				answerSlot(Robolectric.buildActivity(a.getClass(), again).setup().get());
			} else {
				assertNotEquals(a.getLocalClassName(), before, question(a) + Arrays.toString(shown(a)));
				answerSlot(a);
			}
		}
	}

	@Test
	public void tappingAnotherPictureSaysWrongAnswer() throws Exception {
		for (Activity a : openAll()) {
			for (int k = 0; k < 4; k++) {
				answerIn(a, k);
				for (int j = 0; j < 4; j++) {
					if (j != k) {
						// The answer is located only once for each k, so these taps rely on a
						// wrong tap leaving the same puzzle on screen for the next j.
						tapAndHear(a, j, "Wrong Answer");
					}
				}
			}
		}
		// No wrong tap in the whole test may have opened a dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void randomButtonGivesNewPuzzle() {
		for (Activity a : openAll()) {
			String before = question(a) + Arrays.toString(shown(a));
			// Clicks repeat until the puzzle differs, allowing up to 20 tries because a random
			// draw may repeat the same puzzle.
			for (int n = 0; before.equals(question(a) + Arrays.toString(shown(a))); n++) {
				assertTrue(a.getLocalClassName() + " shows the same puzzle", n < 20);
				a.findViewById(R.id.randompuzzle).performClick();
			}
			answerSlot(a);
		}
	}

	@Test
	public void exitButtonOpensPuzzleMenu() {
		for (Activity a : openAll()) {
			a.findViewById(R.id.exitpuzzle).performClick();
			// The exit button must start the puzzle menu; this test checks only which class is
			// started, not whether the puzzle finishes.
			Intent next = shadowOf(a).getNextStartedActivity();
			assertNotNull(a.getLocalClassName(), next);
			assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void everyPuzzleNameHasItsPictures() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		List<String> colors = Arrays.asList(res.getStringArray(R.array.colors_puzzle_images_array));
		for (int i = 0; i < ARRAYS.length; i++) {
			for (String name : res.getStringArray(ARRAYS[i])) {
				// Alphabets and Colors show the plain picture in the result, Random does so for colours.
				boolean big = PUZZLES[i] != AlphaPuzzleActivity.class && PUZZLES[i] != ColorsPuzzleActivity.class
						&& !(PUZZLES[i] == RandomPuzzleActivity.class && colors.contains(name));
				for (String n : big ? new String[] { name, name + "_big" } : new String[] { name }) {
					// getIdentifier returns 0 when no drawable has that name, and the message then
					// names the puzzle and the missing drawable; the package is given as a
					// literal.
					int id = res.getIdentifier(n, "drawable", "garrotix.game.touchtoknow");
					assertNotEquals(PUZZLES[i].getSimpleName() + ": " + n, 0, id);
					// Loading each drawable checks that the resource can actually be decoded, not
					// just that its name exists.
					assertNotNull(n, res.getDrawable(id, null));
				}
			}
		}
	}

	@Test
	public void leavingAPuzzleShutsItsSpeechEngine() throws Exception {
		PuzzleActivity menu = PuzzleMenuTest.openMenu();
		for (int i = 0; i < TILES.length; i++) {
			menu.findViewById(TILES[i]).performClick();
			// The started intent goes straight into the build, so the menu holds no pending start
			// when the next tile is clicked.
			ActivityController<? extends Activity> puzzle = Robolectric
					.buildActivity(PUZZLES[i].asSubclass(Activity.class), shadowOf(menu).getNextStartedActivity()).setup();
			// The shadow is kept before teardown so the engine can still be inspected after the
			// activity is destroyed.
			ShadowTextToSpeech tts = tts(puzzle.get());
			// Pause, stop and destroy follow the same order as leaving the screen, and after
			// destroy the engine must report that it has been shut down.
			puzzle.pause().stop().destroy();
			assertTrue(PUZZLES[i].getSimpleName(), tts.isShutdown());
		}
	}
}
