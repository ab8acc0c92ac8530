// Stand-in for the rate library's "Rate now" button: opens the app's store page, then, as "No"
// does, keeps the dialog from showing again.
package e.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.OnClickButtonListener;

public class b_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final d_2 never;

    public b_2(DialogOptions options, Context context, OnClickButtonListener listener) {
        this.context = context;
        never = new d_2(context, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
        never.onClick(dialog, which);
    }
}
