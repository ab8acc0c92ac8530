/*
 * Robolectric checks of two ad screens. Each test first lets the main looper run the tasks due now
 * and expects an interstitial to be held. It then advances the looper clock three seconds and
 * expects the field to be null again after the delayed show.
 */
package com.DaltaRia.airpodsbuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void splashShowsItsAdThenOpensIntro() {
        SplashActivity2 splash = Robolectric.setupActivity(SplashActivity2.class);
        // idle() runs only the tasks due now and leaves the clock where it is, so delayed tasks
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(splash.interstitialAd);
        // Moves the clock three seconds so the delayed show and the redirect run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(splash.interstitialAd);
        assertEquals(IntroActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void screenShowsBannerAndItsInterstitialAfterThreeSeconds() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's text is expected to read Ad once the looper has run.
        assertEquals("Ad", about.adView.getText().toString());
        assertNotNull(about.interstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(about.interstitialAd);
    }
}
