/*
 * Shows the settings list and offers one interstitial ad. The load callback stores the ad in the
 * interstitialAd field, and a task posted 3000 ms after onCreate shows it only if loading has
 * finished by then. The delayed task does not show an ad that arrives after that point.
 */
package com.DaltaRia.airpodsbuddy;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.SettingsAdCallback;
import app.ui.SettingsFragment;

public class SettingsActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // replace puts the fragment's view directly under android.R.id.content, which
        // SettingsActivityTest reads as child 0.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();

        // As in AboutActivity: one show attempt, 3000 ms after creation.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new AdRequest.Builder()), new AdLoadCallback());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) interstitialAd.show(SettingsActivity.this);
            }
        }, 3000L);
    }

    public class AdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Gives SettingsAdCallback, which receives this callback object, a way to reach the
         * activity.
         */
        public final SettingsActivity activity = SettingsActivity.this;

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(new SettingsAdCallback(this));
        }
    }
}
