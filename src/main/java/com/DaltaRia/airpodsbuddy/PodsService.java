package com.DaltaRia.airpodsbuddy;

import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Intent;
import android.os.IBinder;

import app.ui.BleScanCallback;

/**
 * Runs a Bluetooth LE scan in the background. MainActivity starts it once the device and the
 * permissions pass its checks.
 */
public class PodsService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        // The scanner is null while the adapter is off.
        BluetoothLeScanner scanner = getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(new BleScanCallback(this));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
