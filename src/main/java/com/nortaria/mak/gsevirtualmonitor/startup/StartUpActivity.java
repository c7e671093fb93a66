/*
 * Home screen that reads the MWM's live stream and shows it. The receiver, built with a
 * main-looper handler, starts a ChatManager once the phone is in the group; on MY_HANDLE this
 * activity writes "Live\n" to ask for readings. Each DATA line becomes a reading. Readings are
 * dropped until one names a unit that Utils.checkForUnitType accepts; that reading stores the
 * unit, hides the OfflineFragment container and sets up three tabs. From then on each reading is
 * kept, posted on EventBus and pushed to the chat fragment. The menu saves the kept readings,
 * lists saved .dat files, or opens the pull and settings screens.
 */
package com.nortaria.mak.gsevirtualmonitor.startup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.home.MWM_StatusFragment;
import com.nortaria.mak.gsevirtualmonitor.home.OfflineFragment;
import com.nortaria.mak.gsevirtualmonitor.home.SettingsActivity;
import com.nortaria.mak.gsevirtualmonitor.home.V8_StatusFragment;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;
import com.nortaria.mak.gsevirtualmonitor.offlinedata.OfflineActivity;
import com.nortaria.mak.gsevirtualmonitor.pullOffline.wifi.PullOfflineWifiActivity;
import com.nortaria.mak.gsevirtualmonitor.wifi.WiFiDirectBroadcastReceiver;
import com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages.WifiChatFragment_V2;
import com.nortaria.mak.gsevirtualmonitor.wifi.services.WiFiP2pService;
import com.nortaria.mak.gsevirtualmonitor.wifi.socketmanagers.ChatManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home: joins the MWM's Wi-Fi Direct group and asks for live data. Until the first reading names a
 * known unit it shows OfflineFragment; then the MWM STATUS, V8 STATUS and HISTORY tabs.
 */
public class StartUpActivity extends AppCompatActivity implements WifiChatFragment_V2.AutomaticReconnectionListener, Handler.Callback {

    /**
     * Every reading accepted since the tabs appeared; it is never cleared, and the save item
     * writes all of it.
     */
    private final ArrayList<DataFromBluetooth> readings = new ArrayList<>();
    private WiFiDirectBroadcastReceiver receiver;
    /**
     * Null until the first accepted reading, so onReading uses it as the sign that the tabs exist.
     * The pager returns this same instance for position 1.
     */
    private WifiChatFragment_V2 chatFragment;
    private ViewPager viewPager;
    /**
     * Empty until showTabs runs, so a save before then names the file with an empty unit.
     */
    private String unitType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // OfflineFragment fills the container until a reading names a known unit.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new OfflineFragment()).commit();
        viewPager = findViewById(R.id.viewpager);

        receiver = new WiFiDirectBroadcastReceiver(this, new Handler(Looper.getMainLooper(), this));
        registerReceiver(receiver, WiFiDirectBroadcastReceiver.INTENT_FILTER);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        receiver.disconnect();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The request for live data is written as soon as the link is up; ChatManager sends it on
        // its writer thread, in order with later writes.
        if (msg.what == ChatManager.MY_HANDLE) {
            ((ChatManager) msg.obj).write("Live\n".getBytes());
        } else if (msg.what == ChatManager.MESSAGE_READ) {
            // The limit -1 keeps trailing empty fields. Only lines tagged DATA are used: the tag
            // is dropped and the rest builds one reading.
            String[] fields = ((String) msg.obj).split(";", -1);
            if (fields[0].equals("DATA")) {
                onReading(Utils.Companion.getDataFromBluetoothUsingValues(Arrays.asList(fields).subList(1, fields.length)));
            }
        }
        return true;
    }

    private void onReading(DataFromBluetooth reading) {
        // Before the tabs exist, a reading with an unknown unit is dropped without being stored,
        // so the next reading is tested again.
        if (chatFragment == null) {
            if (!Utils.Companion.checkForUnitType(reading.getConnectedUnit())) {
                return;
            }
            // Runs once, since chatFragment is set inside showTabs and this branch is skipped
            // afterwards.
            showTabs(reading.getConnectedUnit());
        }
        // Placed after showTabs, so the reading that opened the tabs is also kept and shown.
        readings.add(reading);
        Utils.Companion.PostEventBusValues(reading);
        chatFragment.pushMessage(reading);
    }

    /**
     * The tab fragments read MWM_TYPE when their views are made, so it is stored first.
     */
    private void showTabs(String unit) {
        unitType = unit;
        // commit writes synchronously, so the value is in place before the adapter below creates
        // the tab fragments.
        getPreferences(Context.MODE_PRIVATE).edit().putString("MWM_TYPE", unit).commit();
        chatFragment = WifiChatFragment_V2.newInstance();
        findViewById(R.id.container).setVisibility(View.GONE);
        // With three pages, a limit of 2 keeps every tab fragment alive when it is swiped away.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.sliding_tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_data:
                // Saves every reading collected so far under a name built from unitType; the toast
                // reports the returned boolean.
                boolean saved = Utils.Companion.saveExcelFile(this, Utils.Companion.setFileNameForSavedFile(unitType), readings);
                Toast.makeText(this, saved ? "Data saved in Downloads" : "Data could not be saved", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.action_offline_data:
                showSavedFiles();
                return true;
            case R.id.action_pull_offline_data:
                startActivity(new Intent(this, PullOfflineWifiActivity.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSavedFiles() {
        // Lists only names ending in ".dat" in the public Downloads folder. File.list gives null
        // when the folder cannot be read, and that case becomes an empty list below.
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".dat");
            }
        });
        final String[] files = names != null ? names : new String[0];
        new AlertDialog.Builder(this)
                .setTitle("Offline data")
                .setItems(files, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped item, so files[which] is the chosen
                        // name.
                        startActivity(new Intent(StartUpActivity.this, OfflineActivity.class).setData(Utils.Companion.getFileUriFromFileName(files[which])));
                    }
                })
                .show();
    }

    @Override
    public void reconnectToService(WiFiP2pService wiFiP2pService) {
        receiver.reconnect(wiFiP2pService);
    }

    /**
     * Position 1 returns the existing chatFragment rather than a new fragment, so the tab shows
     * the same instance that onReading pushes to.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {

        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new MWM_StatusFragment();
                case 1:
                    return chatFragment;
                default:
                    return new V8_StatusFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the cases handled by getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "MWM STATUS";
                case 1:
                    return "V8 STATUS";
                default:
                    return "HISTORY";
            }
        }
    }
}
