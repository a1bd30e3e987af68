/*
 * Checks the keep-screen-on setting, the options menu shared by the learning screens, and the
 * about page. keepsScreenOn() tests the window's FLAG_KEEP_SCREEN_ON bit, and saved() reads the
 * stored preference. The first test turns the checkbox off and back on, and each time checks that
 * the saved value, the open window, a newly built screen and a reopened settings page all agree.
 */
package garrotix.game.touchtoknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static boolean keepsScreenOn(Activity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	private static boolean saved(Activity activity) {
		// The default of true makes an unset preference count as enabled, which matches the
		// checkbox starting checked on first launch.
		return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("CheckBox_Value", true);
	}

	@Test
	public void keepScreenOnIsSavedAppliedAndRestored() {
		PrefsActivity prefs = Robolectric.buildActivity(PrefsActivity.class).setup().get();
		CheckBox box = prefs.findViewById(R.id.wakelockCB);
		assertTrue(box.isChecked());
		assertTrue(keepsScreenOn(prefs));

		// One click must flip the box, save false straight away and clear the flag on the page
		// that is already open.
		box.performClick();
		assertFalse(saved(prefs));
		assertFalse(keepsScreenOn(prefs));
		// A newly created MainActivity reads the saved value when it is built and must not keep
		// the screen on.
		assertFalse(keepsScreenOn(Robolectric.buildActivity(MainActivity.class).setup().get()));
		PrefsActivity reopened = Robolectric.buildActivity(PrefsActivity.class).setup().get();
		assertFalse(((CheckBox) reopened.findViewById(R.id.wakelockCB)).isChecked());
		assertFalse(keepsScreenOn(reopened));

		((CheckBox) reopened.findViewById(R.id.wakelockCB)).performClick();
		assertTrue(saved(reopened));
		assertTrue(keepsScreenOn(reopened));
		// A different screen built after the setting is turned back on must pick up the flag when
		// it is created.
		assertTrue(keepsScreenOn(Robolectric.buildActivity(AlphabetsActivity1.class).setup().get()));
	}

	@Test
	public void optionsMenuOpensSettingsAndAboutAndExits() {
		// Every media player reports a duration of 1000 ms with no preparation delay, so screens
		// that play sound can be built without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Class<?>[] screens = {MainActivity.class, PrefsActivity.class, AlphabetsActivity1.class, AlphabetsActivity2.class,
				AlphabetsActivity3.class, AlphabetsActivity4.class, AnimalsActivity.class, BirdsActivity.class,
				ColorsActivity.class, FlowersActivity.class, FruitsActivity.class, NumbersActivity.class,
				ShapesActivity.class, VegetablesActivity.class, VehiclesActivity.class};
		for (Class<?> screen : screens) {
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
			// clickMenuItem returns false when the menu has no such item, so every listed screen
			// must offer prefs, about and exit.
			assertTrue(screen.getSimpleName(), shadowOf(activity).clickMenuItem(R.id.prefs));
			assertEquals(PrefsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
			assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			// Opening settings and about must leave the screen running; only exit finishes it.
			assertFalse(activity.isFinishing());
			assertTrue(shadowOf(activity).clickMenuItem(R.id.exit));
			assertTrue(screen.getSimpleName(), activity.isFinishing());
		}
	}

	@Test
	public void aboutNamesTheApp() {
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		ViewGroup content = about.findViewById(android.R.id.content);
		// The first child of the content view must be the TextView that holds the app name.
		assertEquals("Kids Learning World", ((TextView) content.getChildAt(0)).getText());
	}
}
