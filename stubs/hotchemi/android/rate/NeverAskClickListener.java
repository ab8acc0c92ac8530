// Stand-in for the rate library's "No" button: the dialog is not to be shown again.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Writes store's preference change with apply, then passes the button index to the listener;
 * subclasses override store.
 */
public class NeverAskClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener listener;

    public NeverAskClickListener(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** What the button stores. */
    protected void store(SharedPreferences.Editor editor) {
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        store(editor);
        editor.apply();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
