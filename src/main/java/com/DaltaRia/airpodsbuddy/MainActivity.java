/*
 * Entry screen that records launch data for a rate prompt, loads ads and routes the user. In
 * onCreate it first updates the stored install date and launch count, shows the rate dialog if the
 * gates allow, and starts an interstitial load. It then sends devices without usable Bluetooth LE
 * to NoBTActivity, and users missing location permission or battery exemption to IntroActivity,
 * finishing in both cases. Otherwise it starts PodsService and may show a MIUI warning. Several
 * callbacks schedule a three-second delayed show of the same interstitialAd field, and onResume
 * closes the screen whenever a file named hidden exists.
 */
package com.DaltaRia.airpodsbuddy;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.DismissClickListener;
import app.ui.MainAdCallback;
import app.ui.MiuiWarnDismissListener;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.NeverAskClickListener;
import hotchemi.android.rate.OnClickButtonListener;
import hotchemi.android.rate.RateNowClickListener;
import hotchemi.android.rate.RemindLaterClickListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    /**
     * Set by onAdLoaded and cleared on load failure. Every delayed show checks it for null, so a
     * show tried before loading finishes does nothing.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Lazily creates the shared AppRate.singleton once. The first check runs outside the lock,
        // and the second check inside it keeps two threads from both creating one.
        if (AppRate.singleton == null) {
            synchronized (AppRate.class) {
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }

        // The checks below read these back: installDate against the install date, launchTimes
        // against the launch count, remindInterval against the remind interval. Setting isDebug to
        // true skips those checks.
        AppRate appRate = AppRate.singleton;
        appRate.installDate = 10;
        appRate.launchTimes = 10;
        appRate.remindInterval = 2;
        DialogOptions rateConfig = appRate.options;
        rateConfig.showNeutralButton = true;
        appRate.isDebug = false;


        OnClickButtonListener buttonListener = new OnClickButtonListener() {
            @Override
            public void onClickButton(int rate) {
                // Logs the rate value the dialog reports, tagged with this class name.
                Log.d(MainActivity.class.getName(), Integer.toString(rate));
            }
        };


        // Only a weak reference is stored. Nothing keeps buttonListener alive past this method, so
        // later readers of listener can get null.
        rateConfig.listener = new WeakReference(buttonListener);

        // A stored 0 means no install date yet, so the current time is written once on the first
        // launch. Later launches keep the original value.
        long firstLaunch = appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0);
        boolean isFirstStart = firstLaunch == 0;
        if (isFirstStart) {
            android.content.SharedPreferences.Editor editor = appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        Context context = appRate.context;

        // The count is raised before the gates read it, so it includes this launch. With
        // launchTimes 10, the ninth launch stores 9 and is stopped; the tenth stores 10 and
        // passes. apply updates the in-memory preferences at once, so the read below sees the new
        // value.
        int oldValue = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
        int newValue = oldValue + 1;
        android.content.SharedPreferences.Editor launchEditor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", newValue);
        launchEditor.apply();

        // with the debug flag set the dialog is always shown
        boolean showRateDialog = true;
        // Each gate in order can turn the result false: the user opted out, fewer than launchTimes
        // launches, install date not past installDate, remind interval not past remindInterval.
        // Only when all pass does the last isOverDate result decide.
        if (!appRate.isDebug)
        {
            // A missing opt-out flag defaults to true, so users who never chose keep getting the
            // dialog.
            if (
                    !appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                            .getBoolean("android_rate_is_agree_show_dialog", true))
                showRateDialog = false;
            else if (
                    appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                            .getInt("android_rate_launch_times", 0) < appRate.launchTimes)
                showRateDialog = false;
            else if (
                    !AppRate.isOverDate(appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                            .getLong("android_rate_install_date", 0), appRate.installDate))
                showRateDialog = false;
            else showRateDialog = AppRate.isOverDate(appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0), appRate.remindInterval);
        }


        if (showRateDialog) {
            // Skips the dialog when the activity is already finishing, so no dialog is attached to
            // a closing screen.
            if (!isFinishing()) {
                DialogOptions dialogOptions = appRate.options;

                // On API 21 and 22 the custom style is used. Elsewhere, 0 makes the builder take
                // this context's default alert theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,

                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
                                ? R.style.CustomLollipopDialogStyle : 0
                );

                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Back presses and outside taps do not close the dialog, so it ends only through
                // one of its buttons.
                builder.setCancelable(false);


                OnClickButtonListener listener = null;

                // The weak reference may already be cleared. In that case listener stays null and
                // is passed to each button listener as is.
                if (dialogOptions.listener != null) {
                    listener = dialogOptions.listener.get();

                }

                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateNowClickListener(dialogOptions, this, listener));

                // showNeutralButton was set to true above, so on this path the neutral button is
                // always added.
                if (dialogOptions.showNeutralButton) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RemindLaterClickListener(this, listener));
                }


                builder.setNegativeButton(getString(R.string.rate_dialog_no), new NeverAskClickListener(this, listener));

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
        // This request is used only for the interstitial; the banner gets its own request below.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

             // The interstitial load starts before the routing checks below. Each redirect branch
             // schedules the same 3000 ms show attempt, which is skipped once the activity finished.
             InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback() {
                 @Override
                 public void onAdFailedToLoad(LoadAdError loadAdError) {
                     interstitialAd = null;
                 }
                 @Override
                 public void onAdLoaded(InterstitialAd interstitialAd) {
                     MainActivity.this.interstitialAd = interstitialAd;
                     // Here this is the load callback; its activity field links MainAdCallback
                     // back to this activity.
                     interstitialAd.setFullScreenContentCallback(new MainAdCallback(this));
                 }
         });

        adView = findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(bannerRequest);
        // requireNonNull throws if the Bluetooth service is missing, ending onCreate with an
        // exception before any routing.
        BluetoothManager bluetoothManager = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        Objects.requireNonNull(bluetoothManager);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        // && binds tighter than ||, so the scanner is checked only on an enabled adapter. An
        // existing but disabled adapter on a device with the LE feature falls through to the
        // permission checks.
        if (mBluetoothAdapter == null || mBluetoothAdapter.isEnabled() && mBluetoothAdapter.getBluetoothLeScanner() == null
        || !getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null && !isFinishing()) interstitialAd.show(MainActivity.this);
                }
            }, 3000L);

            // finish and return keep the rest of onCreate, including the service start, from
            // running on this device.
            startActivity(new Intent(this, NoBTActivity.class));
            finish();
            return;
        }
        // Same check as in IntroActivity: any failure leaves hasBatteryExemption true.
        boolean hasBatteryExemption = true;
        try {
            PowerManager systemService = getSystemService(PowerManager.class);
            Objects.requireNonNull(systemService);
            hasBatteryExemption = systemService.isIgnoringBatteryOptimizations(getPackageName());
        } catch (Throwable ignored) {
        }
        // Denied location or no battery exemption sends the user to IntroActivity, which polls
        // until both hold and then returns here.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED || !hasBatteryExemption) {


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null && !isFinishing()) interstitialAd.show(MainActivity.this);
                }
            }, 3000L);


            startActivity(new Intent(this, IntroActivity.class));
            finish();
            return;
        }
        // Reached only when Bluetooth LE, location permission and battery exemption all check out.
        // The service is started through the application context.
        Context applicationContext = getApplicationContext();
        applicationContext.startService(new Intent(applicationContext, PodsService.class));
        try {
            // MIUI is detected through the hidden SystemProperties API
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // get is static, so the object passed to invoke is ignored. Any reflection failure
            // lands in the outer catch and skips the warning.
            Method getMethod = systemProperties.getMethod("get", String.class);
            String version = (String) getMethod.invoke(systemProperties, "ro.miui.ui.version.code");
            // A null or empty value is treated as not MIUI.
            if (version != null && !version.isEmpty()) {
                try {
                    getApplicationContext().openFileInput("miuiwarn").close(); // if doesnt throw an exception, it exists
                } catch (Throwable ignored) {
                    /* if file doesn't exist */
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    // Title, message and a single neutral button are written straight into the
                    // builder's P params before create reads them.
                    builder.P.mTitle = builder.P.mContext.getText(R.string.miui_warning);
                    builder.P.mMessage = builder.P.mContext.getText(R.string.miui_warning_desc);
                    builder.P.mNeutralButtonText = builder.P.mContext.getText(R.string.miui_warning_continue);
                    builder.P.mNeutralButtonListener = DismissClickListener.INSTANCE;
                    // The warning appears on every launch that reaches here while no miuiwarn file
                    // can be opened. This dismiss listener receives the activity.
                    builder.P.mOnDismissListener = new MiuiWarnDismissListener(this);
                    builder.create().show();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each time the options menu is created, a show is scheduled three seconds later, without the
     * isFinishing check used in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) interstitialAd.show(MainActivity.this);
            }
        }, 3000L);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Settings opens on top without finishing this screen, and a show is scheduled three
        // seconds after the tap.
        if (id == R.id.menu_ab_settings) {


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null) interstitialAd.show(MainActivity.this);
                }
            }, 3000L);


            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }

        // Any other item is reported as not handled.
        return false;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one after onCreate. If a file named hidden can
        // be opened, the screen closes at once.
        super.onResume();
        try {
            getApplicationContext().openFileInput("hidden").close(); // if doesnt throw an exception, it exists
            finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onStop() {

        // Scheduled before super.onStop. hasWindowFocus is checked when the runnable runs, so the
        // ad shows only if this screen is back in front and focused after three seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null && hasWindowFocus()) interstitialAd.show(MainActivity.this);
            }
        }, 3000L);

        super.onStop();
    }

    /**
     * Exposes the enclosing activity through activity, so the full-screen callback given the load
     * callback can reach it.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {
        public final MainActivity activity = MainActivity.this;
    }
}
