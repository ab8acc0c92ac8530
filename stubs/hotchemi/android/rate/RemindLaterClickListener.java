// Stand-in for the rate library's "Later" button: the remind interval starts now.
package hotchemi.android.rate;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class RemindLaterClickListener extends NeverAskClickListener {
    public RemindLaterClickListener(Context context, OnClickButtonListener listener) {
        super(context, listener);
    }

    @Override
    protected void store(SharedPreferences.Editor editor) {
        editor.putLong("android_rate_remind_interval", new Date().getTime());
    }
}
