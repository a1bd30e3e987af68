/*
 * Checks the puzzle menu, PuzzleActivity: every tile in PuzzlesTest.TILES must start the activity
 * at the same index of PuzzlesTest.PUZZLES with FLAG_ACTIVITY_NO_HISTORY set. openMenu builds the
 * menu from a plain explicit intent and is reused by PuzzlesTest to reach each puzzle.
 */
package garrotix.game.touchtoknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PuzzleMenuTest {

	/** The menu as MainActivity opens it (MainOpenPuzzleListener). */
	static PuzzleActivity openMenu() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class);
		return Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
	}

	@Test
	public void eachTileOpensItsPuzzle() {
		PuzzleActivity menu = openMenu();
		for (int i = 0; i < PuzzlesTest.TILES.length; i++) {
			menu.findViewById(PuzzlesTest.TILES[i]).performClick();
			// Taking the intent removes it, so each tile's start is checked on its own, and a tile
			// that starts nothing gives null.
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertNotNull(PuzzlesTest.PUZZLES[i].getSimpleName(), next);
			assertEquals(PuzzlesTest.PUZZLES[i].getName(), next.getComponent().getClassName());
			// Masking isolates the no-history bit, so the check passes whatever other flags are
			// set.
			assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, next.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
	}
}
