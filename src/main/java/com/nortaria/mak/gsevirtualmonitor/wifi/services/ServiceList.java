/*
 * Keeps, in one shared instance, the services seen so far, with at most one per device address as
 * long as they are added through addServiceIfNotPresent.
 */
package com.nortaria.mak.gsevirtualmonitor.wifi.services;

import android.net.wifi.p2p.WifiP2pDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The services known so far, one per device address.
 */
public class ServiceList {

    private static final ServiceList instance = new ServiceList();
    private final List<WiFiP2pService> services = new ArrayList<>();

    public static ServiceList getInstance() {
        return instance;
    }

    public void addServiceIfNotPresent(WiFiP2pService service) {
        // Duplicates are judged by device address only, so a later service for a known address is
        // ignored.
        if (getServiceByDevice(service.getDevice()) == null) {
            services.add(service);
        }
    }

    public WiFiP2pService getServiceByDevice(WifiP2pDevice device) {
        for (WiFiP2pService service : services) {
            // Returns the first service whose address matches, or null when none does.
            if (service.getDevice().deviceAddress.equals(device.deviceAddress)) {
                return service;
            }
        }
        return null;
    }
}
