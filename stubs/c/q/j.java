// Stand-in for the preference library's PreferenceManager, under its shrunk name.
package c.q;

import android.content.SharedPreferences;
import android.widget.BaseAdapter;

import androidx.preference.PreferenceScreen;

public class j {
    /** The pending editor. */
    public SharedPreferences.Editor d;
    /** True while a screen is inflated and attached. */
    public boolean e;
    /** The screen shown. */
    public PreferenceScreen g;
    /** The list that shows g, once bound. */
    public BaseAdapter adapter;
}
