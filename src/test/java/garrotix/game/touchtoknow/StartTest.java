/*
 * Starts FirstFlashActivity the way the launcher does, lets queued main-looper work run, and
 * checks that the screen went on to MainActivity and that tearing it down shut its text-to-speech
 * engine.
 */
package garrotix.game.touchtoknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherScreenGoesOnToHomeWhenNoAdFills() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("garrotix.game.touchtoknow", FirstFlashActivity.class.getName());
		ActivityController<FirstFlashActivity> controller = Robolectric.buildActivity(FirstFlashActivity.class, launch);
		FirstFlashActivity first = controller.setup().get();
		// Runs what was posted to the main looper. The stub interstitial posts its no-fill report
		// there, so the next started activity is read only after that report has been delivered.
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(first).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		controller.pause().stop().destroy();
		assertTrue(shadowOf(first.tts).isShutdown());
	}
}
