package app.ui;

import android.util.Log;

import com.DaltaRia.airpodsbuddy.MainActivity;

import d.d.b.b.a.j;

/**
 * a() does nothing and b() only logs. c() clears the owning activity's interstitialAd reference.
 */
public class MainAdCallback extends j {
    public final MainActivity.AdLoadCallback owner;
    public MainAdCallback(MainActivity.AdLoadCallback callback) {
        super();
        owner = callback;
    }

    @Override public void a() {
    }

    @Override public void b(d.d.b.b.a.a adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override public void c() {
        owner.activity.interstitialAd = null;
    }
}
