/*
 * Shows the screen for devices without usable Bluetooth LE, loads one interstitial, and shows it
 * three seconds after creation if the load callback has stored it by then.
 */
package com.DaltaRia.airpodsbuddy;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.NoBluetoothAdCallback;

public class NoBTActivity extends AppCompatActivity {
    /**
     * Null until the load callback stores an ad, and reset to null on failure.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_no_bt);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The parameter shadows the field, hence the qualified assignment. On the next
                // line, this is the load callback, not the activity.
                NoBTActivity.this.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new NoBluetoothAdCallback(this));
            }
        });
        // Runs on the main looper after 3000 ms. A load that finishes later is stored but not
        // shown by this code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (interstitialAd != null) interstitialAd.show(NoBTActivity.this);
            }
        }, 3000L);
    }

    /**
     * Captures the enclosing activity for the full-screen callback.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {
        public final NoBTActivity activity = NoBTActivity.this;
    }
}
