/*
 * Initializes the Audience Network and Mobile Ads SDKs once per process, before any activity is
 * created. Both run before super.onCreate, and the Mobile Ads completion callback does nothing.
 */
package com.DaltaRia.airpodsbuddy;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        super.onCreate();
    }
}
