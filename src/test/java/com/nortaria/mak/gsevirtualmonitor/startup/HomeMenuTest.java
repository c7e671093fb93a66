package com.nortaria.mak.gsevirtualmonitor.startup;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.nortaria.mak.gsevirtualmonitor.MwmLink;
import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.home.SettingsActivity;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;
import com.nortaria.mak.gsevirtualmonitor.offlinedata.OfflineActivity;
import com.nortaria.mak.gsevirtualmonitor.pullOffline.wifi.PullOfflineWifiActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's menu: save the live session, open saved data, reach the pull and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    private static Process standIn;
    private ActivityController<StartUpActivity> controller;
    private StartUpActivity activity;

    @BeforeClass
    public static void startDevice() throws Exception {
        standIn = MwmLink.startStandIn(50);
    }

    @AfterClass
    public static void stopDevice() throws Exception {
        MwmLink.stopStandIn(standIn);
    }

    @Before
    public void openHome() {
        // Called before the home screen is built; its return value is the folder the tests later
        // search for saved files.
        MwmLink.downloads();
        controller = Robolectric.buildActivity(StartUpActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void leave() {
        controller.pause().stop().destroy();
    }

    @Test
    public void saveWritesTheSessionsReadings() throws Exception {
        MwmLink.joinGroup();
        // Waits for the three tabs and at least three history rows before saving, so the saved
        // file holds some readings.
        MwmLink.waitFor("the tabs", () -> ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabCount() == 3);
        RecyclerView history = activity.findViewById(R.id.recyclerView);
        MwmLink.waitFor("three readings", () -> history.getAdapter().getItemCount() >= 3);
        // The row count is taken just before the save and must equal the number of rows read back
        // from the file.
        int readings = history.getAdapter().getItemCount();

        shadowOf(activity).clickMenuItem(R.id.action_save_data);

        assertEquals("Data saved in Downloads", ShadowToast.getTextOfLatestToast());
        // The name ends in the minute of the save.
        File saved = null;
        // Picks the newest file whose name starts with Mak_GPU_. Because the test is >=, a tie in
        // lastModified goes to the file listed later.
        for (File file : MwmLink.downloads().listFiles()) {
            if (file.getName().startsWith("Mak_GPU_") && (saved == null || file.lastModified() >= saved.lastModified())) {
                saved = file;
            }
        }
        ArrayList<DataFromBluetooth> rows = Utils.Companion.readExcelFile(activity, Uri.fromFile(saved));
        assertEquals(readings, rows.size());
        assertEquals("0001E240", rows.get(0).getEquipmenId());
        assertEquals(Constants.DUMMY_HEX_VALUES.Companion.getPARAMETER(), rows.get(0).getRequestInfoStatus());
        assertEquals("GPU", rows.get(0).getConnectedUnit());
    }

    @Test
    public void offlineDataOpensTheChosenFileInThePlayer() throws Exception {
        DataFromBluetooth reading = new DataFromBluetooth();
        reading.setEquipmenId("0001E240");
        reading.setRequestInfoStatus(Constants.DUMMY_HEX_VALUES.Companion.getPARAMETER());
        reading.setDateTime(Utils.Companion.getCurrentDateTimeAsDate());
        reading.setConnectedUnit("GPU");
        // Writes a one-reading file that the list should show as Mak_menu_test.dat.
        assertTrue(Utils.Companion.saveExcelFile(activity, "Mak_menu_test", new ArrayList<>(Arrays.asList(reading))));
        // A file without the .dat extension, which the chooser must leave out; the loop below
        // checks that every listed name ends in .dat.
        new File(MwmLink.downloads(), "notes.txt").createNewFile();

        shadowOf(activity).clickMenuItem(R.id.action_offline_data);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        // Stays -1 unless the test file appears in the list.
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(list.getAdapter().getItem(i).toString().endsWith(".dat"));
            if (list.getAdapter().getItem(i).equals("Mak_menu_test.dat")) {
                position = i;
            }
        }
        shadowOf(list).performItemClick(position);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Utils.Companion.getFileUriFromFileName("Mak_menu_test.dat"), started.getData());
    }

    @Test
    public void menuReachesThePullAndTheSettings() {
        shadowOf(activity).clickMenuItem(R.id.action_pull_offline_data);
        Intent pull = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullOfflineWifiActivity.class.getName(), pull.getComponent().getClassName());
        // Started from the menu without SETTINGS_TYPE, the pull screen opens in its pull mode
        // rather than a setting.
        assertFalse(pull.hasExtra("SETTINGS_TYPE"));

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The queue is empty, so each menu click started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
