/*
 * Handles full-screen ad events for the splash activity. When the ad is dismissed, the app moves
 * on to the intro screen.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.DaltaRia.airpodsbuddy.IntroActivity;
import com.DaltaRia.airpodsbuddy.SplashActivity2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A failure to show only logs, and once shown the owner's interstitialAd reference is cleared.
 */
public class SplashAdCallback extends FullScreenContentCallback {
    public final SplashActivity2.AdLoadCallback owner;
    public SplashAdCallback(SplashActivity2.AdLoadCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The intent targets IntroActivity, using the splash activity as its context.
        Intent intent = new Intent(owner.activity, IntroActivity.class);
        owner.activity.startActivity(intent);
        // Finishing after starting the intro removes the splash from the back stack, so Back does
        // not return to it.
        owner.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.activity.interstitialAd = null;
    }
}
