// Stand-in for the rate library's DialogOptions: a shows the neutral button, b the listener.
package hotchemi.android.rate;

import java.lang.ref.WeakReference;

public class DialogOptions {
    public boolean a;
    public WeakReference<OnClickButtonListener> b;
}
