package app.ui;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.DaltaRia.airpodsbuddy.PodsService;

/**
 * Listens for BLE scanning events.
 */
public class BleScanCallback extends ScanCallback {
    /**
     * The service argument is not kept, and scan results are ignored.
     */
    public BleScanCallback(PodsService podsService) { }

    @Override
    public void onScanResult(int callbackType, ScanResult result) { }
}
