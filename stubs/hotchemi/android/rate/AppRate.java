// Stand-in for the rate library's AppRate, under the shrunk names its callers use.
package hotchemi.android.rate;

import android.content.Context;

import java.util.Date;

public class AppRate {
    /** The shared one. */
    public static AppRate g;
    public final Context a;
    public final DialogOptions b = new DialogOptions();
    /** Days after install, launches, and days after "Later" before the dialog shows. */
    public int c;
    public int d;
    public int e;
    /** Debug: show the dialog every time. */
    public boolean f;

    public AppRate(Context context) {
        a = context.getApplicationContext();
    }

    /** Whether the given number of days has passed since the date (ms). */
    public static boolean isOverDate(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
