/*
 * Robolectric tests of MainActivity, the home screen. They check that each tile starts its screen,
 * with FLAG_ACTIVITY_NO_HISTORY on every screen but the puzzle menu; that the exit tile finishes
 * the screen; that an unknown screen name starts nothing; and that two back presses within two
 * seconds leave to the launcher's home. home() builds a fully set-up activity, and started() takes
 * the next started intent. The back-press tests sleep past two seconds because the time of the
 * last press outlives a single activity.
 */
package garrotix.game.touchtoknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String started(MainActivity home) {
		// getNextStartedActivity removes the intent it returns, so each call uses up one start;
		// for a class in the app's package the short class name starts with a dot, which the
		// expected names below include.
		return shadowOf(home).getNextStartedActivity().getComponent().getShortClassName();
	}

	@Test
	public void tilesOpenTheirScreens() {
		MainActivity home = home();
		// the welcome waits until the speech engine reports that it is ready
		assertNull(shadowOf(home.tts).getLastSpokenText());
		// The test fires, by hand, the init listener that the activity registered, so the welcome
		// speech starts at a point the test controls.
		shadowOf(home.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Welcome to Kids Learning World", shadowOf(home.tts).getLastSpokenText());
		int[] tiles = {R.id.alphabets_img, R.id.animals_img, R.id.birds_img, R.id.colors_img, R.id.flowers_img,
				R.id.fruits_img, R.id.numbers_img, R.id.shapes_img, R.id.vegetables_img, R.id.vehicles_img,
				R.id.prefs_img, R.id.aboutus_img, R.id.puzzles};
		String[] screens = {"AlphabetsSplash", "AnimalsSplash", "BirdsSplash", "ColorsSplash", "FlowersSplash",
				"FruitsSplash", "NumbersSplash", "ShapesSplash", "VegetablesSplash", "VehiclesSplash",
				"PrefsActivity", "AboutUsActivity", "PuzzleActivity"};
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			// peek leaves the intent in place, so started() on the next line still takes this same
			// intent.
			Intent open = shadowOf(home).peekNextStartedActivity();
			assertEquals("." + screens[i], started(home));
			// Index 12 is the puzzle tile, the one screen not required to carry the no-history
			// flag; masking the bits lets other flags be set as well.
			assertTrue(screens[i], i == 12 || (open.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
		}
		home.findViewById(R.id.exit_img).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void unknownScreenNameStartsNothing() {
		MainActivity home = home();
		ImageView tile = home.findViewById(R.id.alphabets_img);
		// The tile is rebound to a name that matches no screen, and the click must then start
		// nothing rather than throw.
		home.bindSplashClick(tile, "NoSuchSplash");
		tile.performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeavesToLauncherHome() throws InterruptedException {
		// The time of the last press is kept across screens: let any earlier press run out.
		Thread.sleep(2100);
		MainActivity home = home();
		// The first press only shows the toast and records its time, which the second press
		// compares against.
		home.onBackPressed();
		assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
		Intent leave = shadowOf(home).getNextStartedActivity();
		// After finishing, the screen hands over to the launcher's home through a CATEGORY_HOME
		// intent rather than just closing.
		assertTrue(leave.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void backAfterTwoSecondsOnlyShowsTheToastAgain() throws InterruptedException {
		// This press on a throwaway activity records a time that the sleep then lets run out, so
		// the press on the new activity counts as a first press again.
		home().onBackPressed();
		Thread.sleep(2100);
		MainActivity home = home();
		// The earlier press's toast is cleared, so the assertion sees only the toast from the new
		// press.
		ShadowToast.reset();
		home.onBackPressed();
		assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
