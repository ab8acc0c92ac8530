// Stand-in for the support library's fragment host, under its shrunk name: d is its context.
package c.l.b;

import android.content.Context;

public class z {
    public final Context d;

    public z(Context context) {
        d = context;
    }
}
