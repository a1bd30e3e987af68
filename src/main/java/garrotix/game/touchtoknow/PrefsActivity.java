/*
 * Shows one checkbox that decides whether the screen stays awake. Its value is saved under the
 * boolean key "CheckBox_Value" in the default shared preferences and mirrored in the static
 * keepScreenOn, which ShapesActivity reads in its onCreate. onCreate wires the box, then
 * restoreWakelockState loads the saved value (true when nothing is saved) into the box, the static
 * field and this window's keep-screen-on flag. Each later toggle goes through onCheckedChanged,
 * which does the same three steps and writes the value back.
 */
package garrotix.game.touchtoknow;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class PrefsActivity extends Activity implements CompoundButton.OnCheckedChangeListener{

	/**
	 * Starts true and stays true until restoreWakelockState or a toggle runs in this process,
	 * whatever value was saved earlier.
	 */
	public static boolean keepScreenOn = true;
	private CheckBox wakelockBox;
	private SharedPreferences prefs;

	private void saveCheckBoxValue(String name, boolean value)
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(name, value);
		// commit writes synchronously, so the value is stored before the listener goes on to
		// update the window flag.
		editor.commit();
	}

	public void restoreWakelockState()
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		boolean state = prefs.getBoolean("CheckBox_Value", true);
		if (state)
		{
			wakelockBox.setChecked(true);
			keepScreenOn = true;
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else
		{
			wakelockBox.setChecked(false);
			keepScreenOn = false;
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preferences);

		wakelockBox = (CheckBox) findViewById(R.id.wakelockCB);
		wakelockBox.setOnCheckedChangeListener(this);
		// Runs after the listener is attached, so setChecked here may fire onCheckedChanged, which
		// only writes back the same value and flags.
		restoreWakelockState();
	}

	@Override
	public void onBackPressed() {
		Intent intentMain = new Intent(this, MainActivity.class);
		startActivity(intentMain);
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		Intent intentMain = new Intent(this, MainActivity.class);
		startActivity(intentMain);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.prefs:
			Intent intentPrefs = new Intent(this, PrefsActivity.class);
			startActivity(intentPrefs);
			break;
		case R.id.about:
			Intent intentAbout = new Intent(this, AboutUsActivity.class);
			startActivity(intentAbout);
			break;
		case R.id.exit:
			this.finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}	

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if(buttonView == wakelockBox) {
			if (wakelockBox.isChecked())
			{
				saveCheckBoxValue("CheckBox_Value", true);
				keepScreenOn = true;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
			else
			{
				saveCheckBoxValue("CheckBox_Value", false);
				keepScreenOn = false;
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
	}
}
