// Stand-in for the rate library's DialogOptions.
package hotchemi.android.rate;

import java.lang.ref.WeakReference;

public class DialogOptions {
    public boolean showNeutralButton;
    public WeakReference<OnClickButtonListener> listener;
}
