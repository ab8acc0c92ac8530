// Stand-in for the preference library's PreferenceManager.
package androidx.preference;

import android.content.SharedPreferences;
import android.widget.BaseAdapter;

public class PreferenceManager {
    /** The pending editor. */
    public SharedPreferences.Editor mEditor;
    /** True while a screen is inflated and attached. */
    public boolean mNoCommit;
    /** The screen shown. */
    public PreferenceScreen mPreferenceScreen;
    /** The list that shows mPreferenceScreen, once bound. */
    public BaseAdapter adapter;
}
