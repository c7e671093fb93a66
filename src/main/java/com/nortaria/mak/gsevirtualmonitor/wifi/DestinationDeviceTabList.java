/*
 * Keeps, in one shared instance, a Wi-Fi Direct device per index, padding the list with nulls as
 * needed.
 */
package com.nortaria.mak.gsevirtualmonitor.wifi;

import android.net.wifi.p2p.WifiP2pDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The device each tab talks to; tab number n is index n - 1.
 */
public class DestinationDeviceTabList {

    private static final DestinationDeviceTabList instance = new DestinationDeviceTabList();
    private final List<WifiP2pDevice> devices = new ArrayList<>();

    public static DestinationDeviceTabList getInstance() {
        return instance;
    }

    public WifiP2pDevice getDevice(int index) {
        // Out-of-range indexes, negative ones included, give null instead of throwing.
        return index >= 0 && index < devices.size() ? devices.get(index) : null;
    }

    public void setDevice(int index, WifiP2pDevice device) {
        // Pads with nulls, e.g. setDevice(2, d) on an empty list adds three nulls and then sets
        // the last one.
        while (devices.size() <= index) {
            devices.add(null);
        }
        devices.set(index, device);
    }
}
