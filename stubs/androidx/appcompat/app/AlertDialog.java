// Stand-in for the support library's dialog builder: a() builds the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        public android.app.AlertDialog a() {
            return new android.app.AlertDialog.Builder(a.a)
                    .setTitle(a.d).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j)
                    .setNeutralButton(a.k, a.l).setOnDismissListener(a.m).create();
        }
    }
}
