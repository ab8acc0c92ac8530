// Stand-in for the support library's dialog builder: create() builds the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /**
         * Returns the platform AlertDialog, unlike the support library, which returns its own
         * AlertDialog type.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(P.mContext)
                    .setTitle(P.mTitle).setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setNeutralButton(P.mNeutralButtonText, P.mNeutralButtonListener)
                    .setOnDismissListener(P.mOnDismissListener).create();
        }
    }
}
