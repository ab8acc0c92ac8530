// Stand-in for the preference library's PreferenceScreen.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
}
