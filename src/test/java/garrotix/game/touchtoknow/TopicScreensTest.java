/*
 * Drives each topic screen under Robolectric and checks what a tap, an arrow or Back does. Tiles
 * speak through the screen's TextToSpeech field, open a caption-and-picture dialog, play and pause
 * sounds, or repaint the background. Shared static helpers open screens, tap tiles and read
 * dialogs and started intents for every test. Tests read screen fields such as tts and hippoSound
 * directly, so those fields must stay visible to the package.
 */
package garrotix.game.touchtoknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The topic screens: tiles speak and show their picture dialog, alphabet pages move between each
 * other, and Back goes home for a user without the pro key.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

	static final String PRO_KEY = "garrotix.game.touchtoknowprokey";

	@Before
	public void soundClips() {
		// Gives every sound source a 1000 ms duration and no preparation delay. ShadowMediaPlayer
		// rejects a data source it has no info for, so screens that load clips would fail without
		// this; it runs before each test.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	// the intent each screen's caller (splash task or another page) sends
	static <T extends Activity> T open(Class<T> screen) {
		Context context = RuntimeEnvironment.getApplication();
		// setup() runs create, start, post-create, resume and visible, so the layout and click
		// listeners are in place when the activity is returned.
		return Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
	}

	// taps a tile and returns the dialog it opened (fails if it opened none)
	static Dialog tap(Activity screen, int tile) {
		// This is null on the first tap of a test. The check below needs each click to create a
		// fresh Dialog object, so a screen that reshows one reused dialog would fail here.
		Dialog before = ShadowDialog.getLatestDialog();
		screen.findViewById(tile).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotSame(screen.getResources().getResourceEntryName(tile) + " opened no dialog", before, dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	static String caption(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.textDialog)).getText().toString();
	}

	static int picture(Dialog dialog) {
		// getCreatedFromResId gives the drawable resource the ImageView's picture came from, so
		// tests compare resource ids, not pixels.
		return shadowOf(((ImageView) dialog.findViewById(R.id.imageDialog)).getDrawable()).getCreatedFromResId();
	}

	static String nextScreen(Activity screen) {
		Intent next = shadowOf(screen).getNextStartedActivity();
		// getNextStartedActivity removes the intent it returns, so a second call sees the next
		// one. Null means nothing was started since the last read.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void alphabetTileSpeaksAndShowsWordDialogThatCloses() {
		// Each row holds the page class, tile id, spoken text, dialog caption and dialog picture,
		// with one letter from each of the four pages.
		Object[][] pages = {
			{ AlphabetsActivity1.class, R.id.a_img, "A. for ant", "A - ANT", R.drawable.ant },
			{ AlphabetsActivity2.class, R.id.o_img, "O. for ostrich", "O - OSTRICH", R.drawable.ostrich },
			{ AlphabetsActivity3.class, R.id.x_img, "X. for xylophone", "X - XYLOPHONE", R.drawable.xylophone },
			{ AlphabetsActivity4.class, R.id.z_img, "Z. for zipper", "Z - ZIPPER", R.drawable.zipper },
		};
		for (Object[] p : pages) {
			@SuppressWarnings("unchecked")
			Activity page = open((Class<Activity>) p[0]);
			int tile = (Integer) p[1];
			Dialog dialog = tap(page, tile);
			// page 1 speaks its A tile with a second engine, wordTts
			TextToSpeech tts = page instanceof AlphabetsActivity1 ? ((AlphabetsActivity1) page).wordTts
					: page instanceof AlphabetsActivity2 ? ((AlphabetsActivity2) page).tts
					: page instanceof AlphabetsActivity3 ? ((AlphabetsActivity3) page).tts
					: ((AlphabetsActivity4) page).tts;
			// The spoken line and the caption differ in form ("A. for ant" against "A - ANT"), so
			// each is checked on its own.
			assertEquals(p[2], shadowOf(tts).getLastSpokenText());
			assertEquals(p[3], caption(dialog));
			assertEquals((int) (Integer) p[4], picture(dialog));

			// A tap on either the caption or the picture dismisses the dialog. The tile is tapped
			// again between checks because each close needs a shown dialog.
			dialog.findViewById(R.id.textDialog).performClick();
			assertFalse(p[3] + ": a tap on the caption closes it", dialog.isShowing());
			dialog = tap(page, tile);
			dialog.findViewById(R.id.imageDialog).performClick();
			assertFalse(p[3] + ": a tap on the picture closes it", dialog.isShowing());

			dialog = tap(page, tile);
			// 4500 ms and then 600 ms moves fake time to 5100 ms after the tap, so the auto-close
			// must fall after 4.5 s and by 5.1 s; a delay outside that window fails one of the two
			// checks.
			ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
			assertTrue(p[3] + " still shown before five seconds", dialog.isShowing());
			ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
			assertFalse(p[3] + " closes by itself after five seconds", dialog.isShowing());
		}
	}

	@Test
	public void alphabetPrevAndNextMoveBetweenPagesAndHome() {
		// Each row holds the page, where prev leads and where next leads; null marks a page
		// without a next arrow. Prev on page 1 leads home.
		Object[][] pages = {
			{ AlphabetsActivity1.class, MainActivity.class, AlphabetsActivity2.class },
			{ AlphabetsActivity2.class, AlphabetsActivity1.class, AlphabetsActivity3.class },
			{ AlphabetsActivity3.class, AlphabetsActivity2.class, AlphabetsActivity4.class },
			{ AlphabetsActivity4.class, AlphabetsActivity3.class, null },
		};
		for (Object[] p : pages) {
			@SuppressWarnings("unchecked")
			Activity page = open((Class<Activity>) p[0]);
			String name = page.getLocalClassName();
			page.findViewById(R.id.prev_img).performClick();
			assertEquals(name + " prev", ((Class<?>) p[1]).getName(), nextScreen(page));
			View next = page.findViewById(R.id.next_img);
			// The last page's layout has no next_img at all, so findViewById must give null.
			if (p[2] == null) {
				assertNull(name + " is the last page", next);
			} else {
				next.performClick();
				assertEquals(name + " next", ((Class<?>) p[2]).getName(), nextScreen(page));
			}
		}
	}

	@Test
	public void animalOrBirdTileSpeaksShowsAndPlaysOnlyItsSound() {
		AnimalsActivity animals = open(AnimalsActivity.class);
		Dialog dialog = tap(animals, R.id.hippo_img);
		assertEquals("Hippopotamus", shadowOf(animals.tts).getLastSpokenText());
		assertEquals("HIPPOPOTAMUS", caption(dialog));
		assertEquals(R.drawable.hippopotamus_big, picture(dialog));
		assertTrue(animals.hippoSound.isPlaying());
		tap(animals, R.id.zebra_img);
		assertEquals("Zebra", shadowOf(animals.tts).getLastSpokenText());
		assertTrue(animals.zebraSound.isPlaying());
		// Tapping a second tile must pause the first clip, so at most one animal sound plays at a
		// time; Birds is held to the same rule below.
		assertFalse("hippo sound paused", animals.hippoSound.isPlaying());

		BirdsActivity birds = open(BirdsActivity.class);
		dialog = tap(birds, R.id.himalayan_img);
		assertEquals("HIMALAYAN MONAL", shadowOf(birds.tts).getLastSpokenText());
		assertEquals("HIMALAYAN MONAL", caption(dialog));
		assertEquals(R.drawable.himalayanmonal_big, picture(dialog));
		assertTrue(birds.himalayanSound.isPlaying());
		tap(birds, R.id.owl_img);
		assertEquals("OWL", shadowOf(birds.tts).getLastSpokenText());
		assertTrue(birds.owlSound.isPlaying());
		assertFalse("monal sound paused", birds.himalayanSound.isPlaying());
	}

	@Test
	public void colourTileSpeaksAndPaintsBackground() {
		Object[][] colours = {
			{ R.id.blue_img, "Blue", Color.BLUE }, { R.id.red_img, "Red", Color.RED },
			{ R.id.black_img, "Black", Color.BLACK }, { R.id.grey_img, "Grey", Color.GRAY },
			{ R.id.white_img, "White", Color.WHITE }, { R.id.yellow_img, "Yellow", Color.YELLOW },
			{ R.id.orange_img, "Orange", Color.rgb(255, 128, 0) }, { R.id.purple_img, "Purple", Color.rgb(128, 0, 128) },
			{ R.id.brown_img, "Brown", Color.rgb(204, 102, 0) }, { R.id.lblue_img, "Light Blue", Color.rgb(204, 229, 255) },
			{ R.id.pink_img, "Pink", Color.rgb(255, 0, 127) }, { R.id.green_img, "Green", Color.GREEN },
		};
		ColorsActivity screen = open(ColorsActivity.class);
		View background = screen.findViewById(R.id.color_layout);
		for (Object[] c : colours) {
			// Colour tiles open no dialog, so they are clicked directly instead of through tap(),
			// which would fail on a missing dialog.
			screen.findViewById((Integer) c[0]).performClick();
			assertEquals(c[1], shadowOf(screen.tts).getLastSpokenText());
			// The cast needs color_layout's background to be a plain ColorDrawable after each tap;
			// the colour name is the failure message.
			assertEquals((String) c[1], (int) (Integer) c[2], ((ColorDrawable) background.getBackground()).getColor());
		}
	}

	@Test
	public void wordTileSpeaksAndShowsCaptionAndPicture() {
		// Each row holds the screen, tile id, spoken text, caption and picture. Spoken text and
		// caption can differ in more than case, as "Butter Fruit" against "BUTTERFRUIT" shows.
		Object[][] tiles = {
			{ FlowersActivity.class, R.id.sunflower_img, "Sun Flower", "SUN FLOWER", R.drawable.sunflower_big },
			{ FruitsActivity.class, R.id.butterfruit_img, "Butter Fruit", "BUTTERFRUIT", R.drawable.butterfruit_big },
			{ NumbersActivity.class, R.id.n7_img, "Seven", "SEVEN", R.drawable.seven_big },
			{ ShapesActivity.class, R.id.trapezoid_img, "Trapezoid", "TRAPEZOID", R.drawable.trapezium_big },
			{ VegetablesActivity.class, R.id.sweetpotato_img, "Sweet potato", "SWEET POTATO", R.drawable.sweetpotato_big },
			{ VehiclesActivity.class, R.id.bike_img, "Motor Bike", "MOTOR BIKE", R.drawable.motorbike_big },
		};
		for (Object[] t : tiles) {
			@SuppressWarnings("unchecked")
			Activity screen = open((Class<Activity>) t[0]);
			Dialog dialog = tap(screen, (Integer) t[1]);
			assertEquals(t[2], shadowOf(tts(screen)).getLastSpokenText());
			assertEquals(t[3], caption(dialog));
			assertEquals((String) t[3], (int) (Integer) t[4], picture(dialog));
		}
	}

	@Test
	public void captionsStayEnglishInATurkishLocale() {
		Object[][] tiles = {
			{ AlphabetsActivity1.class, R.id.f_img, "F - FISH" }, { AlphabetsActivity2.class, R.id.i_img, "I - INK" },
			{ AlphabetsActivity3.class, R.id.q_img, "Q - QUILL" }, { AlphabetsActivity4.class, R.id.z_img, "Z - ZIPPER" },
			{ FlowersActivity.class, R.id.lily_img, "LILY" }, { FruitsActivity.class, R.id.kiwi_img, "KIWI" },
			{ NumbersActivity.class, R.id.n9_img, "NINE" }, { ShapesActivity.class, R.id.circle_img, "CIRCLE" },
			{ VegetablesActivity.class, R.id.radish_img, "RADISH" }, { VehiclesActivity.class, R.id.ship_img, "SHIP" },
		};
		// Every caption below holds an i. Under tr-TR, String.toUpperCase() without a locale turns
		// "fish" into "FİSH" with a dotted capital, so this catches captions upper-cased with the
		// default locale.
		Locale device = Locale.getDefault();
		Locale.setDefault(new Locale("tr", "TR"));
		try {
			for (Object[] t : tiles) {
				@SuppressWarnings("unchecked")
				Activity screen = open((Class<Activity>) t[0]);
				assertEquals(t[2], caption(tap(screen, (Integer) t[1])));
			}
		} finally {
			// The locale is restored in finally so a failed assertion does not leave Turkish on
			// for later tests in the same JVM.
			Locale.setDefault(device);
		}
	}

	@Test
	public void shapesSpeakBritishEnglishWhenTheEngineHasEnglish() {
		// Registers English with the shadow engine so its language check reports it as available.
		ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
		ShapesActivity shapes = open(ShapesActivity.class);
		// The test builds a ShapesTtsInitListener for the screen and calls onInit with SUCCESS
		// itself, then expects the screen's engine to be set to Locale.UK.
		new ShapesTtsInitListener(shapes).onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.UK, shadowOf(shapes.tts).getCurrentLanguage());
	}

	@Test
	public void leavingAScreenReleasesItsSpeechAndSounds() throws Exception {
		List<Class<? extends Activity>> screens = List.of(MainActivity.class, AlphabetsActivity1.class,
				AlphabetsActivity2.class, AlphabetsActivity3.class, AlphabetsActivity4.class, AnimalsActivity.class,
				BirdsActivity.class, ColorsActivity.class, FlowersActivity.class, FruitsActivity.class,
				NumbersActivity.class, ShapesActivity.class, VegetablesActivity.class, VehiclesActivity.class);
		for (Class<? extends Activity> cls : screens) {
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls).setup();
			List<Object> held = new ArrayList<>();
			// getDeclaredFields covers only this class's own fields, and Field.get without
			// setAccessible throws for private ones. Every TextToSpeech or MediaPlayer field of a
			// screen must therefore be visible to the package for this test to run.
			for (Field f : cls.getDeclaredFields()) {
				if (f.getType() == TextToSpeech.class || f.getType() == MediaPlayer.class) {
					held.add(f.get(screen.get()));
				}
			}
			screen.pause().stop().destroy();
			// A null field is skipped. A TextToSpeech must report shutdown, and a MediaPlayer must
			// have reached END, the state release() leaves it in.
			for (Object o : held) {
				String name = cls.getSimpleName() + " " + o;
				if (o instanceof TextToSpeech) {
					assertTrue(name, shadowOf((TextToSpeech) o).isShutdown());
				} else if (o != null) {
					assertEquals(name, ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) o).getState());
				}
			}
		}
	}

	@Test
	public void backAndReturningGoHomeWithoutHistory() {
		List<Class<? extends Activity>> screens = List.of(AnimalsActivity.class, BirdsActivity.class,
				ColorsActivity.class, FlowersActivity.class, FruitsActivity.class, NumbersActivity.class,
				ShapesActivity.class, VegetablesActivity.class, VehiclesActivity.class);
		for (Class<? extends Activity> cls : screens) {
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls).setup();
			// Back is followed by a pause-stop-restart cycle. The loop below reads two started
			// intents, so both the Back press and the restart must each open home.
			screen.get().onBackPressed();
			screen.pause().stop().restart();
			for (int i = 0; i < 2; i++) {
				Intent home = shadowOf(screen.get()).getNextStartedActivity();
				assertEquals(cls.getSimpleName(), MainActivity.class.getName(), home.getComponent().getClassName());
				// The mask drops other flags and requires both NO_HISTORY and CLEAR_TOP. With only
				// CLEAR_TOP set, the masked value equals CLEAR_TOP alone and the check fails.
				assertEquals(cls.getSimpleName(), Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP,
						home.getFlags() & (Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		}
	}

	/**
	 * Anything that is not one of the first five classes is cast to VehiclesActivity, so a screen
	 * outside this set throws ClassCastException.
	 */
	static TextToSpeech tts(Activity screen) {
		if (screen instanceof FlowersActivity) return ((FlowersActivity) screen).tts;
		if (screen instanceof FruitsActivity) return ((FruitsActivity) screen).tts;
		if (screen instanceof NumbersActivity) return ((NumbersActivity) screen).tts;
		if (screen instanceof ShapesActivity) return ((ShapesActivity) screen).tts;
		if (screen instanceof VegetablesActivity) return ((VegetablesActivity) screen).tts;
		return ((VehiclesActivity) screen).tts;
	}

	@Test
	public void backWithoutProKeyOpensHome() {
		List<Class<? extends Activity>> screens = List.of(AlphabetsActivity1.class, AlphabetsActivity2.class,
				AlphabetsActivity3.class, AlphabetsActivity4.class, AnimalsActivity.class, BirdsActivity.class,
				ColorsActivity.class, FlowersActivity.class, FruitsActivity.class, NumbersActivity.class,
				ShapesActivity.class, VegetablesActivity.class, VehiclesActivity.class);
		for (Class<? extends Activity> cls : screens) {
			Activity screen = open(cls);
			// No pro-key package is installed in this test, so every topic screen, alphabet pages
			// included, must open home on Back.
			screen.onBackPressed();
			assertEquals(cls.getSimpleName(), MainActivity.class.getName(), nextScreen(screen));
		}
	}

	@Test
	public void everyTilePictureResolves() {
		// Colors is left out because its tiles paint the background and open no dialog, which
		// tap() would reject.
		List<Class<? extends Activity>> screens = List.of(AlphabetsActivity1.class, AlphabetsActivity2.class,
				AlphabetsActivity3.class, AlphabetsActivity4.class, AnimalsActivity.class, BirdsActivity.class,
				FlowersActivity.class, FruitsActivity.class, NumbersActivity.class, ShapesActivity.class,
				VegetablesActivity.class, VehiclesActivity.class);
		int count = 0;
		for (Class<? extends Activity> cls : screens) {
			Activity screen = open(cls);
			List<View> tiles = new ArrayList<>();
			collectTiles(screen.findViewById(android.R.id.content), tiles);
			for (View tile : tiles) {
				Dialog dialog = tap(screen, tile.getId());
				String name = cls.getSimpleName() + "/" + screen.getResources().getResourceEntryName(tile.getId());
				assertNotNull(name + " shows no picture",
						((ImageView) dialog.findViewById(R.id.imageDialog)).getDrawable());
				dialog.dismiss();
				count++;
			}
		}
		// The expected count is the 26 letters across the four alphabet pages plus one count per
		// remaining screen in list order, 139 in all. Adding or removing a tile changes this sum.
		assertEquals("tiles tapped", 26 + 16 + 16 + 12 + 16 + 10 + 11 + 16 + 16, count);
	}

	// the clickable picture tiles of a screen, without its prev/next arrows
	static void collectTiles(View view, List<View> tiles) {
		// Groups are searched recursively. Only non-group views can be added, so a clickable group
		// itself is never taken as a tile.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTiles(((ViewGroup) view).getChildAt(i), tiles);
			}
		} else if (view instanceof ImageView && view.isClickable() && view.getId() != R.id.prev_img
				&& view.getId() != R.id.next_img) {
			tiles.add(view);
		}
	}

	@Test
	public void proKeyWithAnotherSignatureLeavesAppUnpaid() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();
		PackageInfo app = pm.getPackageInfo(context.getPackageName(), 0);
		// The app and the key package get different signatures, so checkSignatures below returns
		// SIGNATURE_NO_MATCH while the key is still listed as installed.
		app.signatures = new Signature[] { new Signature("a1b2c3") };
		shadowOf(pm).installPackage(app);
		PackageInfo key = new PackageInfo();
		key.packageName = PRO_KEY;
		key.signatures = new Signature[] { new Signature("d4e5f6") };
		shadowOf(pm).installPackage(key);
		assertEquals(PackageManager.SIGNATURE_NO_MATCH, pm.checkSignatures(context.getPackageName(), PRO_KEY));
		assertTrue(pm.getInstalledPackages(512).stream().anyMatch(pi -> PRO_KEY.equals(pi.packageName)));

		// Animals, Birds and Vegetables do nothing on Back when paid; Fruits and Numbers only skip the ad
		List<Class<? extends Activity>> screens = List.of(AnimalsActivity.class, BirdsActivity.class,
				FruitsActivity.class, NumbersActivity.class, VegetablesActivity.class);
		for (Class<? extends Activity> cls : screens) {
			// With a key present but not signed like the app, each screen must still take the
			// unpaid path and open home on Back.
			Activity screen = open(cls);
			screen.onBackPressed();
			assertEquals(cls.getSimpleName(), MainActivity.class.getName(), nextScreen(screen));
		}
	}
}
