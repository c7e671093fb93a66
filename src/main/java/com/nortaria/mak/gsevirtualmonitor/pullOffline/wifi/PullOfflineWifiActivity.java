/*
 * Runs one exchange with the MWM over the Wi-Fi Direct link as tab 1. Once ChatManager hands
 * itself over as MY_HANDLE, firstLine goes to the head of tab 1's waiting list, and the fragment
 * is given the manager and asked to send the list. Lines read back are split on ';' and routed by
 * their first field: DATES to the fragment, DATA rows into rows, END saving the buffered rows
 * under that date, INFO into a dialog. Values and date lists posted on EventBus are queued and
 * sent the same way. datesToPull and datesPulled tell saveDate when the last date is in.
 */
package com.nortaria.mak.gsevirtualmonitor.pullOffline.wifi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.AppUtils;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;
import com.nortaria.mak.gsevirtualmonitor.offlinedata.OfflineActivity;
import com.nortaria.mak.gsevirtualmonitor.pullOffline.PullDataFragment;
import com.nortaria.mak.gsevirtualmonitor.wifi.WiFiDirectBroadcastReceiver;
import com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages.waitingtosend.WaitingToSendQueue;
import com.nortaria.mak.gsevirtualmonitor.wifi.services.WiFiP2pService;
import com.nortaria.mak.gsevirtualmonitor.wifi.socketmanagers.ChatManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sends one setting to the MWM (SETTINGS_TYPE given) and shows its answer, or, without
 * SETTINGS_TYPE, pulls the readings of the chosen dates, saves each date and opens the player.
 */
public class PullOfflineWifiActivity extends AppCompatActivity implements PullDataFragment.AutomaticReconnectionListener, Handler.Callback {

    /**
     * The same number keys this activity's list in the shared WaitingToSendQueue and is passed to
     * the fragment with setTabNumber.
     */
    private static final int TAB_NUMBER = 1;

    /**
     * DATA rows of the date being pulled; emptied after each END, so each saved file holds one
     * date only.
     */
    private final ArrayList<DataFromBluetooth> rows = new ArrayList<>();
    /**
     * The settings type, or "PullData" when none was given; it is queued first each time the link
     * comes up.
     */
    private String firstLine;
    private PullDataFragment pullDataFragment;
    private WiFiDirectBroadcastReceiver receiver;
    private AlertDialog loadingDialog;
    /**
     * Number of dates asked for, set from the size of the posted date list.
     */
    private int datesToPull;
    /**
     * Dates saved so far; saveDate compares it with datesToPull.
     */
    private int datesPulled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_offline_wifi);
        String settingsType = getIntent().getStringExtra("SETTINGS_TYPE");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(settingsType != null ? settingsType : "Pull offline data");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pullDataFragment = PullDataFragment.newInstance();
        pullDataFragment.setTypeOfLayoutToBeVisible(settingsType != null ? settingsType : "");
        getSupportFragmentManager().beginTransaction().add(R.id.container, pullDataFragment).commit();
        firstLine = settingsType != null ? settingsType : "PullData";
        // The queue is a single shared instance that outlives this activity, so lines left in tab
        // 1's list are dropped before this session starts.
        WaitingToSendQueue.getInstance().getWaitingToSendItemsList(TAB_NUMBER).clear();

        // The handler runs on the main looper, so handleMessage, rows and the dialogs are touched
        // on the main thread only.
        receiver = new WiFiDirectBroadcastReceiver(this, new Handler(Looper.getMainLooper(), this));
        registerReceiver(receiver, WiFiDirectBroadcastReceiver.INTENT_FILTER);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so values and date lists posted while stopped do not
        // reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first means no connection broadcast can start a new ChatManager after the
        // current one is closed.
        unregisterReceiver(receiver);
        receiver.disconnect();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == ChatManager.MY_HANDLE) {
            // The first line of each session tells the MWM what is wanted.
            WaitingToSendQueue.getInstance().getWaitingToSendItemsList(TAB_NUMBER).add(0, firstLine);
            pullDataFragment.setChatManager((ChatManager) msg.obj);
            pullDataFragment.setTabNumber(TAB_NUMBER);
            pullDataFragment.sendForcedWaitingToSendQueue();
        } else if (msg.what == ChatManager.MESSAGE_READ) {
            // The limit -1 keeps trailing empty fields, e.g. "DATES;a;b;" gives ["DATES", "a",
            // "b", ""].
            String[] fields = ((String) msg.obj).split(";", -1);
            switch (fields[0]) {
                case "DATES":
                    // Drops the tag and passes the rest, e.g. ["a", "b", ""] from the example
                    // above.
                    pullDataFragment.pushMessage(Arrays.copyOfRange(fields, 1, fields.length));
                    break;
                case "DATA":
                    // Each DATA line becomes one row built from the fields after the tag.
                    rows.add(Utils.Companion.getDataFromBluetoothUsingValues(Arrays.asList(fields).subList(1, fields.length)));
                    break;
                case "END":
                    saveDate(fields[1]);
                    break;
                case "INFO":
                    // Uses the raw line rather than fields, so any ';' inside the message text is
                    // kept.
                    AppUtils.Companion.showAlertDialog(this, "MWM", ((String) msg.obj).substring("INFO;".length()));
                    break;
            }
        }
        // Every message is reported as handled.
        return true;
    }

    /**
     * Saves the rows of one date; after the last date the player opens on that file.
     */
    private void saveDate(String date) {
        // With no rows the unit part of the file name is empty; otherwise the first row's
        // connected unit is used.
        String unit = rows.isEmpty() ? "" : rows.get(0).getConnectedUnit();
        String fileName = Utils.Companion.setFileNameForSavedFileForOfflineData(unit, date);
        Utils.Companion.saveExcelFile(this, fileName, rows);
        rows.clear();
        datesPulled++;
        // Example: with datesToPull 3, the first END makes datesPulled 1, so the dialog shows 2/3
        // and the pull goes on. After the third END, 3 < 3 fails and the player opens.
        if (datesPulled < datesToPull) {
            AppUtils.Companion.setAlertDialogMessage(loadingDialog, (datesPulled + 1) + "/" + datesToPull);
            return;
        }
        AppUtils.Companion.dismissAlertDialog(loadingDialog);
        Intent intent = new Intent(this, OfflineActivity.class);
        // Only the last date's file is opened in the player, named with ".dat" added; the earlier
        // dates stay as saved files.
        intent.setData(Utils.Companion.getFileUriFromFileName(fileName + ".dat"));
        intent.putExtra("isFromFileTransferActivity", true);
        startActivity(intent);
    }

    /**
     * A setting's value from the fragment goes to the MWM as it is.
     */
    @Subscribe
    public void onMessageEvent(String value) {
        send(value);
    }

    /**
     * The chosen dates go to the MWM in one line.
     */
    @Subscribe
    public void onMessageEvent(ArrayList<String> dates) {
        // Both counters are reset for each new list, so a second pull starts again from 1/n.
        datesToPull = dates.size();
        datesPulled = 0;
        loadingDialog = AppUtils.Companion.showAlertDialog(this);
        AppUtils.Companion.setAlertDialogMessage(loadingDialog, "1/" + datesToPull);
        // The dates go out as one comma-joined line, e.g. [a, b] becomes "a,b".
        send(TextUtils.join(",", dates));
    }

    private void send(String line) {
        // Appends after whatever is already waiting in tab 1's list, then asks the fragment to
        // send the list at once.
        WaitingToSendQueue.getInstance().getWaitingToSendItemsList(TAB_NUMBER).add(line);
        pullDataFragment.sendForcedWaitingToSendQueue();
    }

    @Override
    public void reconnectToService(WiFiP2pService service) {
        receiver.reconnect(service);
    }
}
