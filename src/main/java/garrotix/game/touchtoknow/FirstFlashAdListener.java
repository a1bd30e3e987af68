/*
 * Reacts to interstitial ad events for FirstFlashActivity so that every outcome leads to
 * MainActivity: either straight away on a failed load, or after a loaded ad has been shown and
 * closed.
 */
package garrotix.game.touchtoknow;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Hands the first screen on to the home screen: a loaded ad is shown first, and the home screen
 * opens once it is closed or when no ad could be loaded.
 */
class FirstFlashAdListener extends AdListener {
    final FirstFlashActivity activity;

    FirstFlashAdListener(FirstFlashActivity activity) {
        this.activity = activity;
    }

    /**
     * Only starts MainActivity; FirstFlashActivity is not finished here.
     */
    private void openMain() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown from inside the load callback, so activity.interstitialAd must be the ad
        // this listener reports on.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is ignored, so every kind of load failure goes straight to the home
        // screen.
        openMain();
    }

    @Override
    public void onAdClosed() {
        openMain();
    }
}
