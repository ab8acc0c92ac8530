package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import c.l.b.z;

import com.DaltaRia.airpodsbuddy.AboutActivity;

import java.util.Objects;

public final class AboutClickListener implements Preference.d_2 {
    public final SettingsFragment fragment;

    public AboutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(Preference preference) {
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.context, AboutActivity.class);
        z host = fragment.u;
        // This throws when the fragment has no host. Otherwise the activity is started through the
        // host's context.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        Context hostContext = host.d;
        Object ignored = c.i.c.a.a;
        hostContext.startActivity(intent, null);
        return true;
    }
}
