/*
 * Shows the about screen with a banner ad, loads one interstitial, and tries to show it three
 * seconds after creation. If loading has failed or not finished by then, no interstitial is shown.
 */
package com.DaltaRia.airpodsbuddy;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.AboutAdCallback;

public class AboutActivity extends AppCompatActivity {
    public AdView adView;
    /**
     * Null until onAdLoaded stores an ad, and reset to null when loading fails. The delayed show
     * checks it for null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_about);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);

        AdRequest interstitialRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", interstitialRequest, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The parameter shadows the field, so the qualified name is needed to store the ad
                // on the activity.
                AboutActivity.this.interstitialAd = interstitialAd;
                // Here this is the load callback, not the activity; its activity field reaches the
                // enclosing screen.
                interstitialAd.setFullScreenContentCallback(new AboutAdCallback(this));
            }
        });
        // Posts to the current thread's looper, the main thread in onCreate, so run executes
        // there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) interstitialAd.show(AboutActivity.this);
            }
        }, 3000L);
    }

    /**
     * Captures the enclosing activity for objects that are given the callback.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {
        public final AboutActivity activity = AboutActivity.this;
    }
}
