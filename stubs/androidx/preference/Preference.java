// Stand-in for the preference library's Preference.
package androidx.preference;

public class Preference {
    public String key;
    public CharSequence title;
    public CharSequence summary;
    /** Whether it is enabled. */
    public boolean mEnabled = true;
    /** Runs on a click. */
    public OnPreferenceClickListener mOnClickListener;
    public PreferenceManager manager;

    /** Sets the summary. */
    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    /** Whether preferences that depend on this one are to be disabled. */
    public boolean shouldDisableDependents() {
        return !mEnabled;
    }

    /** Tells dependent preferences; this stand-in keeps none. */
    public void notifyDependencyChange(boolean disableDependents) {
    }

    /** Refreshes what the list shows. */
    public void notifyChanged() {
        if (manager != null && manager.adapter != null) {
            manager.adapter.notifyDataSetChanged();
        }
    }

    /** Attaches it to the manager. */
    public void onAttachedToHierarchy(PreferenceManager manager) {
        this.manager = manager;
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
