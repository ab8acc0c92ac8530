/*
 * Splash screen that waits three seconds, then either shows the interstitial if it loaded or goes
 * straight to IntroActivity and finishes. No SDK initialize call is made here; MyApp does that at
 * process start.
 */
package com.DaltaRia.airpodsbuddy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.SplashAdCallback;

public class SplashActivity2 extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_splash2);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                SplashActivity2.this.interstitialAd = interstitialAd;
                // Here this is the load callback, whose activity field lets SplashAdCallback reach
                // the splash screen.
                interstitialAd.setFullScreenContentCallback(new SplashAdCallback(this));
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The show branch starts no activity itself, so moving on after the ad depends on
                // SplashAdCallback.
                if (interstitialAd != null) interstitialAd.show(SplashActivity2.this);
                else {
                    // A failed load and a still-pending load both leave the field null and lead
                    // here.
                    Intent intent = new Intent(SplashActivity2.this, IntroActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 3000L);
    }

    public class AdLoadCallback extends InterstitialAdLoadCallback {
        public final SplashActivity2 activity = SplashActivity2.this;
    }
}
