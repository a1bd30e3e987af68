/*
 * Clicks each topic tile on one home screen, builds the splash from the intent that click sent,
 * and checks its picture. It then waits in real time for the splash to speak the topic and start
 * the topic screen. A second test destroys all ten splashes at once and waits past the timer's
 * delay, checking that none of them started anything and all shut their speech engines. Each
 * splash must keep its engine in a package-readable field named tts.
 */
package garrotix.game.touchtoknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The ten topic splashes, opened from the home screen's tiles: each shows its picture, and its
 * timer task (run by the splash's own java.util.Timer) speaks the topic and opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicSplashTest {

	@Test
	public void splashShowsPictureThenSpeaksTopicAndOpensItsScreen() throws Exception {
		// Each row holds the home tile id, splash class, splash picture, spoken topic, the screen
		// it opens, and a getter for that splash's tts field. The getter is needed because each
		// splash class declares its own field.
		Object[][] topics = {
			{ R.id.alphabets_img, AlphabetsSplash.class, R.drawable.alphabets_splash, "Alphabets", AlphabetsActivity1.class,
				(Function<Activity, TextToSpeech>) a -> ((AlphabetsSplash) a).tts },
			{ R.id.animals_img, AnimalsSplash.class, R.drawable.animals_splash, "Animals", AnimalsActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((AnimalsSplash) a).tts },
			{ R.id.birds_img, BirdsSplash.class, R.drawable.birds_splash, "Birds", BirdsActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((BirdsSplash) a).tts },
			{ R.id.colors_img, ColorsSplash.class, R.drawable.colors_splash, "Colors", ColorsActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((ColorsSplash) a).tts },
			{ R.id.flowers_img, FlowersSplash.class, R.drawable.flowers_splash, "Flowers", FlowersActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((FlowersSplash) a).tts },
			{ R.id.fruits_img, FruitsSplash.class, R.drawable.fruits_splash, "Fruits", FruitsActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((FruitsSplash) a).tts },
			{ R.id.numbers_img, NumbersSplash.class, R.drawable.numbers_splash, "Numbers", NumbersActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((NumbersSplash) a).tts },
			{ R.id.shapes_img, ShapesSplash.class, R.drawable.shapes_splash, "Shapes", ShapesActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((ShapesSplash) a).tts },
			{ R.id.vegetables_img, VegetablesSplash.class, R.drawable.vegetables_splash, "Vegetables", VegetablesActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((VegetablesSplash) a).tts },
			{ R.id.vehicles_img, VehiclesSplash.class, R.drawable.vehicles_splash, "Vehicles", VehiclesActivity.class,
				(Function<Activity, TextToSpeech>) a -> ((VehiclesSplash) a).tts },
		};
		// One home screen serves all ten rows; each click's intent is consumed below before the
		// next click.
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (Object[] t : topics) {
			@SuppressWarnings("unchecked")
			Class<Activity> splashClass = (Class<Activity>) t[1];
			String topic = (String) t[3];
			home.findViewById((Integer) t[0]).performClick();
			Intent open = shadowOf(home).getNextStartedActivity();
			assertEquals(topic, splashClass.getName(), open.getComponent().getClassName());
			// The splash is built from the very intent the home tile sent, so any extras or flags
			// it carries reach the splash.
			Activity splash = Robolectric.buildActivity(splashClass, open).setup().get();
			// The picture is the splash_img view's background, not an ImageView drawable.
			Drawable picture = splash.findViewById(R.id.splash_img).getBackground();
			assertNotNull(topic + " shows no picture", picture);
			assertEquals(topic + " picture", (int) (Integer) t[2], shadowOf(picture).getCreatedFromResId());

			// The splash's Timer runs its task on a real thread about a second later.
			Intent next = null;
			// Polls every 20 ms for up to 5000 ms, so a slow machine still passes while a splash
			// that never fires fails in about five seconds instead of hanging.
			for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
				Thread.sleep(20);
				next = shadowOf(splash).getNextStartedActivity();
			}
			assertNotNull(topic + " splash opened nothing", next);
			assertEquals(topic, ((Class<?>) t[4]).getName(), next.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			TextToSpeech tts = ((Function<Activity, TextToSpeech>) t[5]).apply(splash);
			// The spoken text is the topic name itself, for example "Alphabets" for the first row.
			assertEquals(topic, shadowOf(tts).getLastSpokenText());
		}
	}

	@Test
	public void splashLeftWithinASecondOpensNothingAndReleasesSpeech() throws Exception {
		List<Class<? extends Activity>> splashes = List.of(AlphabetsSplash.class, AnimalsSplash.class,
				BirdsSplash.class, ColorsSplash.class, FlowersSplash.class, FruitsSplash.class, NumbersSplash.class,
				ShapesSplash.class, VegetablesSplash.class, VehiclesSplash.class);
		List<ActivityController<? extends Activity>> left = new ArrayList<>();
		for (Class<? extends Activity> cls : splashes) {
			// All ten splashes are created and torn down back to back, so one shared sleep covers
			// every timer.
			left.add(Robolectric.buildActivity(cls).setup().pause().stop().destroy());
		}
		// 1500 ms outlasts the timer's delay of about a second, so a timer that is not cancelled
		// on destroy would have started its screen by now.
		Thread.sleep(1500);
		for (ActivityController<? extends Activity> splash : left) {
			Activity a = splash.get();
			assertNull(a.getLocalClassName(), shadowOf(a).getNextStartedActivity());
			assertTrue(a.getLocalClassName(), shadowOf((TextToSpeech) a.getClass().getDeclaredField("tts").get(a)).isShutdown());
		}
	}
}
