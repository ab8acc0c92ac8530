// Stand-in for the preference library's Preference, under the shrunk names its callers use.
package androidx.preference;

import c.q.j;

public class Preference {
    public String key;
    public CharSequence title;
    public CharSequence summary;
    /** Whether it is enabled. */
    public boolean q_2 = true;
    /** Runs on a click. */
    public d_2 g;
    public j manager;

    /** Sets the summary. */
    public void G(CharSequence summary) {
        this.summary = summary;
        n();
    }

    /** Whether preferences that depend on this one are to be disabled. */
    public boolean H() {
        return !q_2;
    }

    /** Tells dependent preferences; this stand-in keeps none. */
    public void o(boolean disableDependents) {
    }

    /** Refreshes what the list shows. */
    public void n() {
        if (manager != null && manager.adapter != null) {
            manager.adapter.notifyDataSetChanged();
        }
    }

    /** Attaches it to the manager. */
    public void q(j manager) {
        this.manager = manager;
    }

    public interface d_2 {
        boolean a(Preference preference);
    }
}
