// Stand-in for the preference library's PreferenceGroup.
package androidx.preference;

import c.q.j;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    /** Finds a preference by its key, in this group or below it. */
    public Preference J(CharSequence key) {
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).J(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void q(j manager) {
        super.q(manager);
        for (Preference child : children) {
            child.q(manager);
        }
    }

    /** Detaches the group and its preferences from the manager. */
    public void u() {
        q(null);
    }
}
