/*
 * On a click, asks for fine location permission and then, if the app is not exempt, opens the
 * system prompt to exempt it from battery optimizations. Neither step waits for the other, and
 * failures in the second step are ignored.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.DaltaRia.airpodsbuddy.IntroActivity;

import java.util.Objects;

/**
 * Listens for permission clicks.
 */
public final class IntroPermissionListener implements View.OnClickListener {
    public final IntroActivity activity;

    public IntroPermissionListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The answer comes back asynchronously to the activity's permission result callback,
        // tagged with request code 1.
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        // Asks the user to exempt the app from battery optimizations if it is not already.
        try {
            // If the service is missing, requireNonNull throws and the catch below ignores it, so
            // the click still never crashes.
            PowerManager powerManager = Objects.requireNonNull(activity.getSystemService(PowerManager.class));
            if (!powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The package URI names this app, so the system prompt applies to it.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        } catch (Throwable ignore) {
        }
    }
}
