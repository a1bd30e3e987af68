/*
 * Click handler for MainActivity that opens an activity chosen by the simple class name given at
 * construction. It resolves the class by reflection inside this package and starts it with a
 * system fade-in and fade-out.
 */
package garrotix.game.touchtoknow;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class MainLaunchActivityListener implements View.OnClickListener {

    final MainActivity activity;
    private final String className;

    MainLaunchActivityListener(MainActivity activity, String className) {
        this.activity = activity;
        this.className = className;
    }
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        try {
            // The name is joined to the package prefix, so "FruitsSplash" becomes
            // garrotix.game.touchtoknow.FruitsSplash. An unknown name only prints the exception.
            Class<?> clazz = Class.forName("garrotix.game.touchtoknow." + className);
            Intent newActivity = new Intent(activity, clazz);

            // setFlags first replaces any existing flags with NO_HISTORY and CLEAR_TASK. addFlags
            // then ORs in SINGLE_TOP and CLEAR_TOP, so the intent carries all four flags.
            newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(newActivity);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
