package app.ui;

import android.util.Log;

import com.DaltaRia.airpodsbuddy.IntroActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal does nothing and a failure to show only logs. Once shown, the owning activity's
 * interstitialAd reference is cleared.
 */
public class IntroAdCallback extends FullScreenContentCallback {
    public final IntroActivity.AdLoadCallback owner;
    public IntroAdCallback(IntroActivity.AdLoadCallback callback) {
        super();
        owner = callback;
    }

    @Override public void onAdDismissedFullScreenContent() {
    }

    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override public void onAdShowedFullScreenContent() {
        owner.activity.interstitialAd = null;
    }
}
