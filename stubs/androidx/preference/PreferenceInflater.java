// Stand-in for the preference library's XML inflater: reads a
// PreferenceScreen and its Preferences, with key, title and summary from their android: attributes.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

public class PreferenceInflater {
    // Sorted by id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.summary};
    private final Context context;

    /**
     * The manager argument is ignored here, unlike the library's inflater, which keeps it.
     */
    public PreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
    }

    /** Returns the XML's root preference; each preference joins the group it stands in. */
    public Preference inflate(XmlPullParser parser, PreferenceGroup parent) {
        Deque<Preference> open = new ArrayDeque<>();
        if (parent != null) {
            open.push(parent);
        }
        Preference root = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    // Any tag other than PreferenceScreen becomes a plain Preference, unlike the
                    // library, which creates the class the tag names.
                    Preference preference = "PreferenceScreen".equals(parser.getName())
                            ? new PreferenceScreen() : new Preference();
                    TypedArray values = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ATTRS);
                    preference.title = values.getText(0);
                    preference.key = values.getString(1);
                    preference.summary = values.getText(2);
                    values.recycle();
                    if (open.peek() instanceof PreferenceGroup) {
                        ((PreferenceGroup) open.peek()).children.add(preference);
                    }
                    if (root == null) {
                        root = preference;
                    }
                    open.push(preference);
                } else if (type == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot read the preference XML", e);
        }
        return root;
    }
}
