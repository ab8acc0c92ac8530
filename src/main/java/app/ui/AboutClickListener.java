/*
 * Opens the About screen when a preference is clicked. The intent is built from the fragment's
 * stored context, but it is started through the context of the host the fragment is attached to.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import androidx.fragment.app.FragmentHostCallback;

import com.DaltaRia.airpodsbuddy.AboutActivity;

import java.util.Objects;

public final class AboutClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public AboutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.context, AboutActivity.class);
        FragmentHostCallback host = fragment.mHost;
        // A null host means the fragment is not attached to an activity. The click then fails with
        // an exception instead of starting the screen.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        Context hostContext = host.mContext;
        hostContext.startActivity(intent, null);
        // Returning true tells the preference that the click was handled.
        return true;
    }
}
