/*
 * Records that a dialog was dismissed by creating an empty private file through the application
 * context, ignoring any error.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.DaltaRia.airpodsbuddy.MainActivity;

import java.util.Objects;

public final class MiuiWarnDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MiuiWarnDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Writes an empty marker file named miuiwarn.
        Objects.requireNonNull(activity);
        try {
            // The file is created or truncated and closed at once. It holds no data, so only its
            // existence carries meaning.
            activity.getApplicationContext().openFileOutput("miuiwarn", Context.MODE_PRIVATE)
                    .close();
        } catch (Throwable ignore) {
        }
    }
}
