/*
 * Shows the about screen: on creation the activity only inflates activity_about as its content and
 * keeps no state.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.os.Bundle;

/**
 * About page: a plain screen naming the app.
 */
public class AboutUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
