/*
 * Runs when the user confirms hiding the app. It disables the main activity component, shows a
 * toast and records the choice in a marker file. It then refreshes the fragment's hide preference
 * and closes the host activity.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.DaltaRia.airpodsbuddy.MainActivity;
import com.DaltaRia.airpodsbuddy.R;

public final class HideAppConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public HideAppConfirmListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // DONT_KILL_APP keeps the process running while the component is disabled, so the
        // remaining steps in this method still run.
        fragment.requireContext().getPackageManager().setComponentEnabledSetting(
                new ComponentName(fragment.context, MainActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        Toast.makeText(fragment.context, fragment.getString(R.string.hideClicked), Toast.LENGTH_LONG)
                .show();

        // Writes an empty marker file named hidden, checked by updateHideAppPreference.
        try {
            // Any failure here is ignored, so the preference refresh and finish below still
            // happen.
            fragment.context.openFileOutput("hidden", Context.MODE_PRIVATE).close();
        } catch (Throwable ignore) {
        }

        // This must follow the file write, because the refresh only disables the preference once
        // it can open the marker file.
        fragment.updateHideAppPreference();
        fragment.requireActivity().finish();
    }
}
