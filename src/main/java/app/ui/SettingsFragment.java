package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import c.q.f_2;
import c.q.i;
import c.q.j;

import com.DaltaRia.airpodsbuddy.R;

public class SettingsFragment extends f_2 {
    public static final int DEFAULT_VALUE;
    public Context context;
    public Preference aboutPreference;
    public Preference hideAppPreference;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void F0(Bundle bundle, String str) {
        // Inflates the preference screen from XML and attaches it to the preference manager.
        j manager = this.X;
        // X must already be set by super.onCreate, or this throws.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            Context ctx = l();
            // e stays true only while the screen is inflated and attached. Any pending editor is
            // applied before e is cleared.
            manager.e = true;
            i inflater = new i(ctx, manager);
            XmlResourceParser xml = ctx.getResources().getXml(R.xml.preference_screen);
            Preference inflate;
            try {
                inflate = inflater.c(xml, (Preference) null);
            } finally {
                // The parser is closed even when inflation throws.
                xml.close();
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) inflate;
            Preference preference = preferenceScreen;
            preference.q(manager);
            SharedPreferences.Editor editor = manager.d;
            if (editor != null) {
                editor.apply();
            }
            manager.e = false;
            // A non-null key selects a nested screen, which must itself be a PreferenceScreen.
            if (str != null) {
                preference = preferenceScreen.J(str);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + str + " is not a PreferenceScreen");
                }
            }
            PreferenceScreen targetScreen = (PreferenceScreen) preference;
            j manager2 = this.X;
            PreferenceGroup currentScreen = manager2.g;
            boolean changed = false;
            // Screens are swapped only when they differ. u() runs on the old screen, and message 1
            // is queued at most once.
            if (targetScreen != currentScreen) {
                if (currentScreen != null) {
                    currentScreen.u();
                }
                manager2.g = targetScreen;
                changed = true;
            }
            if (changed && targetScreen != null) {
                this.Z = true;
                if (this.a0 && !this.c0.hasMessages(1)) {
                    this.c0.obtainMessage(1).sendToTarget();
                }
            }
            this.context = l();
            // Both hideApp and about must exist in preference_screen, or the listener assignments
            // below throw.
            Preference hidePreference = (this.X.g == null ? null : this.X.g.J("hideApp"));
            this.hideAppPreference = hidePreference;
            hidePreference.g = new HideAppPreferenceListener(this);

            // This is for about.
            Preference about = (this.X.g == null ? null : this.X.g.J("about"));
            // The summary becomes the app name followed by " v2".
            this.aboutPreference = about;
            // Version.
            about.G(String.format("%s v%s", D(R.string.app_name), "2"));
            this.aboutPreference.g = new AboutClickListener(this);
            updateHideAppPreference();
        }
    }

    /**
     * openFileInput throws while the hidden file is missing, which leaves the preference
     * unchanged. q_2 makes the change apply only once.
     */
    public final void updateHideAppPreference() {
        // Disables the hide preference once the hidden marker file exists.
        try {
            context.openFileInput("hidden").close();
            Preference preference = this.hideAppPreference;
            if (preference.q_2) {
                preference.q_2 = false;
                preference.o(preference.H());
                preference.n();
            }
        } catch (Throwable ignore) {
        }
    }
}
