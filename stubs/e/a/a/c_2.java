// Stand-in for the rate library's "Later" button: the remind interval starts now.
package e.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import hotchemi.android.rate.OnClickButtonListener;

import java.util.Date;

public class c_2 extends d_2 {
    public c_2(Context context, OnClickButtonListener listener) {
        super(context, listener);
    }

    @Override
    protected void store(SharedPreferences.Editor editor) {
        editor.putLong("android_rate_remind_interval", new Date().getTime());
    }
}
