// Stand-in for the support library's fragment host: mContext is its context.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context mContext;

    public FragmentHostCallback(Context context) {
        mContext = context;
    }
}
