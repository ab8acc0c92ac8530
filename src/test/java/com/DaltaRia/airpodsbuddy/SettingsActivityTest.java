/*
 * Reaches SettingsActivity the way a user does, through MainActivity's menu, and builds it from
 * the intent that the menu recorded. The preference list is the content view's first child. row
 * and click go through the list's adapter, so they see the rows the fragment binds. One test
 * covers the hide preference's confirmation dialog, and the other covers the about row.
 */
package com.DaltaRia.airpodsbuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingsActivity settings;
    private ListView list;

    /** Opens Settings from MainActivity's menu. */
    @Before
    public void openFromMenu() {
        MainActivityTest.phoneWithBluetoothLe(app);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_ab_settings));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        list = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
    }

    private TextView row(int position, int text) {
        // Builds a fresh row from the adapter instead of finding an on-screen child, so this works
        // whether or not the list has been laid out.
        return list.getAdapter().getView(position, null, list).findViewById(text);
    }

    private void click(int position) {
        // Uses the position as the id, matching the adapter's getItemId, and reaches the
        // fragment's item listener as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void hideAsksFirstAndCancelChangesNothing() throws Exception {
        assertEquals("Hide app", row(0, android.R.id.text1).getText().toString());
        SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager()
                .findFragmentById(android.R.id.content);
        ComponentName main = new ComponentName(app, MainActivity.class);
        PackageManager packageManager = app.getPackageManager();
        // Whatever the setting is before the click, Cancel must leave it unchanged.
        int shown = packageManager.getComponentEnabledSetting(main);

        click(0);
        // Cancel must leave the component, the activity, the preference and the toasts untouched.
        MainActivityTest.click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(shown, packageManager.getComponentEnabledSetting(main));
        assertFalse(settings.isFinishing());
        assertTrue(fragment.hideAppPreference.mEnabled);
        assertNull(ShadowToast.getLatestToast());

        click(0);
        MainActivityTest.click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(main));
        assertEquals(app.getString(R.string.hideClicked), ShadowToast.getTextOfLatestToast());
        // openFileInput throws FileNotFoundException if confirming did not write the hidden file,
        // which fails the test.
        app.openFileInput("hidden").close();
        // After hiding, the row is disabled, and the list's click handler ignores disabled rows.
        assertFalse(fragment.hideAppPreference.mEnabled);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensAbout() {
        // Row 1's summary is expected to carry the app name and version.
        assertEquals("Pods Buddy v2", row(1, android.R.id.text2).getText().toString());
        click(1);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
