/*
 * Walks the launch path under Robolectric and prints what it finds. main() runs the single test
 * through JUnitCore, prints the trace of any failure and exits with 0 on success or 1 otherwise.
 * run() builds FirstFlashActivity from a launcher intent and lets the main looper run, then builds
 * MainActivity from whatever intent was started, fires its speech init, and prints the spoken text
 * and the visible texts and tiles.
 */
package garrotix.game.touchtoknow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric: the launcher intent opens FirstFlashActivity, the ad
 * stand-in's "no fill" hands on to the home screen, and what that screen shows is printed.
 * Run with: mvn -B -q test-compile exec:java@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("garrotix.game.touchtoknow", FirstFlashActivity.class.getName());
		Activity first = Robolectric.buildActivity(FirstFlashActivity.class, launch).setup().get();
		System.out.println("Started " + first.getLocalClassName() + ", showing " + first.getTitle());
		// Running the main looper first carries out posted callbacks, so a start made from one of
		// them is in place before the started intent is read below.
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(first).getNextStartedActivity();
		if (next == null) {
			throw new AssertionError("FirstFlashActivity started nothing");
		}
		// MainActivity is built with the exact intent FirstFlashActivity sent, so the home screen
		// starts with the intent it would receive on a real launch.
		Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// the host's speech engine reports that it is ready
		shadowOf(((MainActivity) home).tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		System.out.println("Opened " + home.getLocalClassName() + ", which says \""
				+ shadowOf(((MainActivity) home).tts).getLastSpokenText() + "\" and shows:");
		print(home.findViewById(android.R.id.content), "  ");
	}

	/**
	 * Walks the view tree depth-first with the same indent at every level: groups only recurse,
	 * TextViews print their text, ImageViews print their id's entry name and content description,
	 * and other views print nothing.
	 */
	private static void print(View view, String indent) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent);
			}
		} else if (view instanceof TextView) {
			System.out.println(indent + "text: " + ((TextView) view).getText());
		} else if (view instanceof ImageView) {
			System.out.println(indent + "tile: " + view.getResources().getResourceEntryName(view.getId())
					+ " (" + view.getContentDescription() + ")");
		}
	}
}
