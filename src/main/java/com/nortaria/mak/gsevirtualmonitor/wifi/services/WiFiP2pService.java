package com.nortaria.mak.gsevirtualmonitor.wifi.services;

import android.net.wifi.p2p.WifiP2pDevice;

/**
 * A peer that serves the MWM link.
 */
public class WiFiP2pService {

    private WifiP2pDevice device;

    public WiFiP2pService(WifiP2pDevice device) {
        this.device = device;
    }

    public WifiP2pDevice getDevice() {
        return device;
    }
}
