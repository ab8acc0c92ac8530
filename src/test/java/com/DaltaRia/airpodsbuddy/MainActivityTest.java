/*
 * Covers MainActivity's routing, its finish on resume once the hidden file exists, the rating
 * dialog and the MIUI warning. phoneWithBluetoothLe sets the device state that routing accepts,
 * and IntroActivityTest, SettingsActivityTest and AppStart reuse it. click presses an AlertDialog
 * button and drains the looper so the listener runs. The rate test reads and rewrites the rate
 * library's SharedPreferences directly to simulate elapsed days and launch counts.
 */
package com.DaltaRia.airpodsbuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemProperties;

import hotchemi.android.rate.AppRate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A phone with Bluetooth LE, fine location and the battery-optimization exemption. */
    static void phoneWithBluetoothLe(Application app) {
        // The platform's FEATURE_BLUETOOTH_LE name. The permission and the battery exemption below
        // are the other two conditions routing checks.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Before
    public void newProcess() {
        // The shared AppRate lives as long as the process: one process a test.
        AppRate.singleton = null;
    }

    /**
     * Requires the activity to have finished itself, then takes the activity it started off the
     * application's queue.
     */
    private Intent startedBy(MainActivity activity) {
        assertTrue(activity.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void routesByDeviceAndPermissions() {
        assertTrue(app instanceof MyApp);
        assertEquals(NoBTActivity.class.getName(),
                startedBy(Robolectric.setupActivity(MainActivity.class)).getComponent().getClassName());

        // Each step adds one condition. With the feature but no permission or exemption, the route
        // is IntroActivity.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        assertEquals(IntroActivity.class.getName(),
                startedBy(Robolectric.setupActivity(MainActivity.class)).getComponent().getClassName());

        // With all three conditions in place, the activity stays open and starts PodsService.
        phoneWithBluetoothLe(app);
        assertFalse(Robolectric.setupActivity(MainActivity.class).isFinishing());
        assertEquals(PodsService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void finishesOnEveryResumeOnceHidden() throws Exception {
        phoneWithBluetoothLe(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        // Creates an empty file named hidden in the app's files directory; only its presence is
        // expected to matter.
        app.openFileOutput("hidden", 0).close();
        // pause then resume reruns onResume on the same instance, so the check is expected there
        // and not only in onCreate.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    private AlertDialog rateDialog() {
        Robolectric.setupActivity(MainActivity.class);
        // getLatestAlertDialog returns the last dialog created in this test, even a dismissed one,
        // which is why the title is checked.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle());
        return dialog;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(dialog.getContext().getMainLooper()).idle();
    }

    private void noRateDialog() {
        Robolectric.setupActivity(MainActivity.class);
        AlertDialog latest = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Null means no dialog was ever made. An earlier dialog that is no longer showing also
        // counts as absent.
        assertTrue(latest == null || !latest.isShowing());
    }

    @Test
    public void rateDialogWaitsForItsGatesAndEachButtonDoesItsPart() {
        phoneWithBluetoothLe(app);
        SharedPreferences rate = app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        noRateDialog();
        // The first launch records the install time and counts one launch without showing the
        // dialog.
        long installed = rate.getLong("android_rate_install_date", 0);
        assertTrue(installed > 0);
        assertEquals(1, rate.getInt("android_rate_launch_times", 0));

        // The tenth launch, eleven days after install.
        long day = 24L * 60 * 60 * 1000;
        // Backdating the install 11 days and storing 9 launches makes this launch the tenth, which
        // is expected to meet the dialog's day and launch thresholds.
        rate.edit().putLong("android_rate_install_date", installed - 11 * day)
                .putInt("android_rate_launch_times", 9).apply();
        // Neutral keeps the agree flag set and stores a remind time no earlier than the install,
        // so the launch right after it shows nothing.
        click(rateDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(10, rate.getInt("android_rate_launch_times", 0));
        assertTrue(rate.getLong("android_rate_remind_interval", 0) >= installed);
        assertTrue(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        noRateDialog();

        // Moving the remind time 3 days before the install reopens the dialog on the next launch.
        rate.edit().putLong("android_rate_remind_interval", installed - 3 * day).apply();
        // Negative clears the agree flag and keeps the install date, so later launches stay
        // silent.
        click(rateDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(installed - 11 * day, rate.getLong("android_rate_install_date", 0));
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        noRateDialog();

        rate.edit().putBoolean("android_rate_is_agree_show_dialog", true).apply();
        // Drops starts queued by earlier launches, so the next one read is the store intent.
        shadowOf(app).clearNextStartedActivities();
        click(rateDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.DaltaRia.airpodsbuddy", store.getDataString());
        // Positive opens the store and also clears the flag, so the dialog does not return after
        // rating.
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
    }

    @Test
    public void miuiWarningShowsOnceUntilDismissed() {
        phoneWithBluetoothLe(app);
        // Overriding this system property is how the test presents a MIUI device.
        ShadowSystemProperties.override("ro.miui.ui.version.code", "14");
        Robolectric.setupActivity(MainActivity.class);
        AlertDialog warning = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.miui_warning), shadowOf(warning).getTitle());
        click(warning, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(warning.isShowing());

        // After the warning is dismissed, no dialog may be showing on the next launch.
        noRateDialog();
    }
}
