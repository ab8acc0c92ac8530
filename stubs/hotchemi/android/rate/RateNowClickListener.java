// Stand-in for the rate library's "Rate now" button: opens the app's store page, then, as "No"
// does, keeps the dialog from showing again.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateNowClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final NeverAskClickListener never;

    public RateNowClickListener(DialogOptions options, Context context, OnClickButtonListener listener) {
        this.context = context;
        never = new NeverAskClickListener(context, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
        never.onClick(dialog, which);
    }
}
