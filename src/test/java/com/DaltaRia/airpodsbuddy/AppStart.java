/*
 * Builds the launcher activity from the package manager's launch intent, so the manifest decides
 * which class starts. It then prints the title, every visible text in the window and in each
 * showing dialog, and the first activity and service that Robolectric recorded as started.
 */
package com.DaltaRia.airpodsbuddy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start, not a test: does the host's part, as a phone with Bluetooth LE and the
 * permissions granted, launches the launcher activity, lets its looper run and prints the screen.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivityTest.phoneWithBluetoothLe(app);
        // Null when the manifest declares no launcher activity, and the next line would then throw
        // a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // One simulated second lets short posted work such as dialogs or redirects run; tasks
        // delayed by more than one second stay pending.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Screen: " + activity.getTitle() + " (" + activity.getLocalClassName() + ")");
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                // The cast throws ClassCastException for any shown Dialog that is not a platform
                // AlertDialog.
                System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle()
                        + ": " + shadowOf((AlertDialog) dialog).getMessage());
                print(dialog.getWindow().getDecorView());
            }
        }
        // getNextStartedActivity removes the earliest recorded start, so only the first activity
        // started is printed, and the same holds for services below.
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("Started activity: " + (started == null ? "none" : started.getComponent()));
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("Started service: " + (service == null ? "none" : service.getComponent()));
    }

    /**
     * Walks the tree depth first. A view that is INVISIBLE or GONE ends the walk for its whole
     * subtree, even if its children are marked visible.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons are TextViews, so their labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
