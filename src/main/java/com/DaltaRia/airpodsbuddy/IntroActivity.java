/*
 * Holds the user on a permission screen until the app has fine location permission and is exempt
 * from battery optimizations, then opens MainActivity and finishes. A Timer checks both conditions
 * every 100 ms from its own thread. The allow button's listener is handed the activity. A banner
 * and an interstitial are loaded as on the other screens, but nothing here calls show on the
 * interstitial.
 */
package com.DaltaRia.airpodsbuddy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.IntroAdCallback;
import app.ui.IntroPermissionListener;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class IntroActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Shared between the polling task, which cancels it once both conditions hold, and onDestroy,
     * which cancels it if the screen goes away first.
     */
    public Timer timer;

    @Override
    @SuppressLint("BatteryLife")
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_intro);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);

        findViewById(R.id.allowBtn).setOnClickListener(new IntroPermissionListener(this));

        AdRequest interstitialRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", interstitialRequest, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                IntroActivity.this.interstitialAd = interstitialAd;
                // Here this is the load callback; its activity field links IntroAdCallback back to
                // this activity.
                interstitialAd.setFullScreenContentCallback(new IntroAdCallback(this));
            }
        });
        timer = new Timer();
        // The first check runs at once, then every 100 ms at a fixed rate. The task runs on the
        // Timer thread, not the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                boolean hasBatteryExemption = true;

                // If PowerManager is missing or the check throws, hasBatteryExemption stays true, so
                // a failed check never keeps the user on this screen.
                try {
                    PowerManager systemService = getSystemService(PowerManager.class);
                    Objects.requireNonNull(systemService);
                    hasBatteryExemption = systemService.isIgnoringBatteryOptimizations(getPackageName());
                } catch (Throwable ignored) {
                }

                // Any result other than PERMISSION_DENIED counts as granted.
                boolean hasLocationPermission = ContextCompat.checkSelfPermission(IntroActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED;

                // Returning leaves the timer running, so the next tick checks again. A permission
                // granted elsewhere is picked up within about 100 ms.
                if (!hasLocationPermission) return;
                if (!hasBatteryExemption) return;

                // Cancelled before navigating, so no later tick can start MainActivity a second
                // time.
                timer.cancel();

                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                finish();
            }
        }, 0L, 100L);
    }

    /**
     * Stops polling if the activity is destroyed before both permissions are granted. Calling
     * cancel again after the poll's own cancel has no further effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Captures the enclosing activity so the full-screen callback can reach it.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {
        public final IntroActivity activity = IntroActivity.this;
    }
}
