package app.ui;

import android.content.Intent;
import android.util.Log;

import com.DaltaRia.airpodsbuddy.IntroActivity;
import com.DaltaRia.airpodsbuddy.SplashActivity2;

import d.d.b.b.a.j;

/**
 * b() only logs, and c() clears the owner's interstitialAd reference.
 */
public class SplashAdCallback extends j {
    public final SplashActivity2.AdLoadCallback owner;
    public SplashAdCallback(SplashActivity2.AdLoadCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void a() {
        // Moves on to IntroActivity and finishes the splash so it leaves the back stack.
        Intent intent = new Intent(owner.activity, IntroActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }

    @Override
    public void b(d.d.b.b.a.a adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        owner.activity.interstitialAd = null;
    }
}
