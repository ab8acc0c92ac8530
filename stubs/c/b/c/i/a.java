// Stand-in: the support library's dialog builder under its shrunk name.
package c.b.c.i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class a extends AlertDialog.Builder {
    public a(Context context) {
        super(context);
    }
}
