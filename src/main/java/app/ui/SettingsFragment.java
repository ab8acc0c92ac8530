package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.DaltaRia.airpodsbuddy.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    public Context context;
    public Preference aboutPreference;
    public Preference hideAppPreference;

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        // Inflates the preference screen from XML and attaches it to the preference manager.
        PreferenceManager manager = this.mPreferenceManager;
        // mPreferenceManager must already be set by super.onCreate, or this throws.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            Context ctx = getContext();
            // mNoCommit stays true only while the screen is inflated and attached. Any pending
            // editor is applied before mNoCommit is cleared.
            manager.mNoCommit = true;
            PreferenceInflater inflater = new PreferenceInflater(ctx, manager);
            XmlResourceParser xml = ctx.getResources().getXml(R.xml.preference_screen);
            Preference inflate;
            try {
                inflate = inflater.inflate(xml, null);
            } finally {
                // The parser is closed even when inflation throws.
                xml.close();
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) inflate;
            Preference preference = preferenceScreen;
            preference.onAttachedToHierarchy(manager);
            SharedPreferences.Editor editor = manager.mEditor;
            if (editor != null) {
                editor.apply();
            }
            manager.mNoCommit = false;
            // A non-null key selects a nested screen, which must itself be a PreferenceScreen.
            if (str != null) {
                preference = preferenceScreen.findPreference(str);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + str + " is not a PreferenceScreen");
                }
            }
            PreferenceScreen targetScreen = (PreferenceScreen) preference;
            PreferenceGroup currentScreen = manager.mPreferenceScreen;
            boolean changed = false;
            // Screens are swapped only when they differ. onDetached() runs on the old screen, and
            // message 1 is queued at most once.
            if (targetScreen != currentScreen) {
                if (currentScreen != null) {
                    currentScreen.onDetached();
                }
                manager.mPreferenceScreen = targetScreen;
                changed = true;
            }
            if (changed && targetScreen != null) {
                this.mHavePrefs = true;
                if (this.mInitDone && !this.mHandler.hasMessages(1)) {
                    this.mHandler.obtainMessage(1).sendToTarget();
                }
            }
            this.context = getContext();
            // Both hideApp and about must exist in preference_screen, or the listener assignments
            // below throw.
            Preference hidePreference = (this.mPreferenceManager.mPreferenceScreen == null ? null
                    : this.mPreferenceManager.mPreferenceScreen.findPreference("hideApp"));
            this.hideAppPreference = hidePreference;
            hidePreference.mOnClickListener = new HideAppPreferenceListener(this);

            // This is for about.
            Preference about = (this.mPreferenceManager.mPreferenceScreen == null ? null
                    : this.mPreferenceManager.mPreferenceScreen.findPreference("about"));
            // The summary becomes the app name followed by " v2".
            this.aboutPreference = about;
            // Version.
            about.setSummary(String.format("%s v%s", getString(R.string.app_name), "2"));
            this.aboutPreference.mOnClickListener = new AboutClickListener(this);
            updateHideAppPreference();
        }
    }

    /**
     * openFileInput throws while the hidden file is missing, which leaves the preference
     * unchanged. Checking mEnabled makes the change apply only once.
     */
    public final void updateHideAppPreference() {
        // Disables the hide preference once the hidden marker file exists.
        try {
            context.openFileInput("hidden").close();
            Preference preference = this.hideAppPreference;
            if (preference.mEnabled) {
                preference.mEnabled = false;
                preference.notifyDependencyChange(preference.shouldDisableDependents());
                preference.notifyChanged();
            }
        } catch (Throwable ignore) {
        }
    }
}
