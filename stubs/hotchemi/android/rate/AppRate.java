// Stand-in for the rate library's AppRate.
package hotchemi.android.rate;

import android.content.Context;

import java.util.Date;

public class AppRate {
    /** The shared one. */
    public static AppRate singleton;
    public final Context context;
    public final DialogOptions options = new DialogOptions();
    /** Days after install, launches, and days after "Later" before the dialog shows. */
    public int installDate;
    public int launchTimes;
    public int remindInterval;
    /** Debug: show the dialog every time. */
    public boolean isDebug;

    public AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Whether the given number of days has passed since the date (ms). */
    public static boolean isOverDate(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
