package com.nortaria.mak.gsevirtualmonitor.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;

import com.nortaria.mak.gsevirtualmonitor.wifi.services.ServiceList;
import com.nortaria.mak.gsevirtualmonitor.wifi.services.WiFiP2pService;
import com.nortaria.mak.gsevirtualmonitor.wifi.socketmanagers.ChatManager;

/**
 * Watches the Wi-Fi Direct connection. Once the phone is in the MWM's group, the group owner is
 * recorded as the device of tab 1 and a ChatManager connects to it, reporting to the handler.
 */
public class WiFiDirectBroadcastReceiver extends BroadcastReceiver {

    public static final IntentFilter INTENT_FILTER = new IntentFilter(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);

    private final WifiP2pManager manager;
    private final WifiP2pManager.Channel channel;
    private final Handler handler;
    private ChatManager chatManager;

    public WiFiDirectBroadcastReceiver(Context context, Handler handler) {
        this.manager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        this.channel = manager.initialize(context, context.getMainLooper(), null);
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiP2pInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
        WifiP2pGroup group = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP);
        if (info == null || !info.groupFormed || (chatManager != null && !chatManager.isDisable())) {
            return;
        }
        if (group != null && group.getOwner() != null) {
            DestinationDeviceTabList.getInstance().setDevice(0, group.getOwner());
            ServiceList.getInstance().addServiceIfNotPresent(new WiFiP2pService(group.getOwner()));
        }
        chatManager = new ChatManager(info.groupOwnerAddress, handler);
        new Thread(chatManager).start();
    }

    /**
     * Ends the link to the MWM, if one was made, and drops the lines not yet handled.
     */
    public void disconnect() {
        if (chatManager != null) {
            chatManager.close();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks the framework to join the service's device again.
     */
    public void reconnect(WiFiP2pService service) {
        WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = service.getDevice().deviceAddress;
        manager.connect(channel, config, null);
    }
}
