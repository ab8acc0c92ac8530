/*
 * Drives IntroActivity's allow button on a phone that has neither the permission nor the
 * exemption, then grants both and waits for the activity to move on to MainActivity. The test
 * waits with Thread.sleep rather than idling the looper, so it expects that check to run in real
 * time.
 */
package com.DaltaRia.airpodsbuddy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Test
    public void allowAsksForBothThenThePollStartsMain() throws Exception {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        intro.findViewById(R.id.allowBtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        Intent battery = shadowOf(intro).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The data URI must name this package, so the exemption asked for is the app's own.
        assertEquals("package:com.DaltaRia.airpodsbuddy", battery.getDataString());
        // Clearing first gives the null check meaning: within 300 ms, while nothing is granted, no
        // new activity may start.
        shadowOf(intro).clearNextStartedActivities();
        Thread.sleep(300);
        assertNull(shadowOf(intro).getNextStartedActivity());

        MainActivityTest.phoneWithBluetoothLe(RuntimeEnvironment.getApplication());
        Intent main = null;
        // Up to 50 tries of 100 ms, about five seconds. If main is still null after that, the
        // assertion below fails with a NullPointerException.
        for (int i = 0; i < 50 && main == null; i++) {
            Thread.sleep(100);
            main = shadowOf(intro).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
