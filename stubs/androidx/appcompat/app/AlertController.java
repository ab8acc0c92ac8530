// Stand-in for the support library's dialog controller; AlertParams holds what the builder sets.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Only holds dialog settings; unlike the library's AlertParams, nothing here applies them to a
 * dialog.
 */
public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public DialogInterface.OnDismissListener mOnDismissListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
