/*
 * Enables the shadow Bluetooth adapter, creates PodsService, and expects exactly one LE scan to be
 * registered, with a BleScanCallback.
 */
package com.DaltaRia.airpodsbuddy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import app.ui.BleScanCallback;

@RunWith(RobolectricTestRunner.class)
public class PodsServiceTest {
    @Test
    public void scansWithBleScanCallback() {
        BluetoothManager bluetooth = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
        // Must come before setupService, because onCreate checks for a scanner only once.
        shadowOf(bluetooth.getAdapter()).setEnabled(true);
        Robolectric.setupService(PodsService.class);
        Set<ScanCallback> scans = shadowOf(bluetooth.getAdapter().getBluetoothLeScanner()).getScanCallbacks();
        // size() == 1 also fails if two callbacks were registered.
        assertTrue(scans.size() == 1 && scans.iterator().next() instanceof BleScanCallback);
    }
}
