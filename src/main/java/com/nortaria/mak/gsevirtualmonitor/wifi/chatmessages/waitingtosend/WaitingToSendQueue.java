/*
 * Shares, through a single instance, one list of outgoing lines per tab number, created on first
 * request.
 */
package com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages.waitingtosend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lines waiting to be sent, one list per tab.
 */
public class WaitingToSendQueue {

    private static final WaitingToSendQueue instance = new WaitingToSendQueue();
    private final Map<Integer, List<String>> waitingToSend = new HashMap<>();

    public static WaitingToSendQueue getInstance() {
        return instance;
    }

    /**
     * Synchronized so two first requests for the same tab get one list. Every caller holds that
     * same object, so an add or clear is seen by all of them.
     */
    public synchronized List<String> getWaitingToSendItemsList(Integer tabNumber) {
        List<String> items = waitingToSend.get(tabNumber);
        if (items == null) {
            items = new ArrayList<>();
            waitingToSend.put(tabNumber, items);
        }
        return items;
    }
}
