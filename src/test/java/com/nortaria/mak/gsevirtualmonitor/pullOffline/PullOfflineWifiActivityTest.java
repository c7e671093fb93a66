package com.nortaria.mak.gsevirtualmonitor.pullOffline;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.MwmLink;
import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;
import com.nortaria.mak.gsevirtualmonitor.offlinedata.OfflineActivity;
import com.nortaria.mak.gsevirtualmonitor.pullOffline.wifi.PullOfflineWifiActivity;
import com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages.waitingtosend.WaitingToSendQueue;
import com.nortaria.mak.gsevirtualmonitor.wifi.socketmanagers.ChatManager;
import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings and pull screen with the stand-in MWM as the device: each setting goes to the MWM
 * and its INFO answer is shown; the pull saves each chosen day and opens the player; the
 * fragment's input checks stop bad values.
 */
@RunWith(RobolectricTestRunner.class)
public class PullOfflineWifiActivityTest {

    private static Process standIn;
    private ActivityController<PullOfflineWifiActivity> controller;
    private PullOfflineWifiActivity activity;
    private PullDataFragment fragment;

    /**
     * The app's port is fixed, and other test classes in this tree start their own stand-in on
     * it: wait until the port is free, and make sure the stand-in answering is this one (a
     * stand-in that could not take the port ends at once).
     */
    @BeforeClass
    public static void startDevice() throws Exception {
        standIn = MwmLink.startStandIn(50);
    }

    @AfterClass
    public static void stopDevice() throws Exception {
        MwmLink.stopStandIn(standIn);
    }

    @After
    public void leave() {
        close();
    }

    // ---- the six settings ----

    @Test
    public void engineHoursGoToTheMwm() throws Exception {
        open("ChangeEngineHours");
        assertVisible(R.id.updateEngineHoursLayout);
        // Moving from the hours to the minutes keeps the keyboard open.
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        view(R.id.editTextEngHrs).requestFocus();
        view(R.id.editTextEngMin).requestFocus();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        this.<EditText>view(R.id.editTextEngHrs).setText("1234");
        this.<EditText>view(R.id.editTextEngMin).setText("30");
        view(R.id.buttonEngineDone).performClick();
        // 1234 h 30 min goes out as 0004d21e; the MWM decodes it back.
        Dialog first = awaitAnswer(null);
        assertEquals("Engine hours changed to 1234:30", message(first));
        // Minutes under 16 keep their two digits: 0004d205.
        this.<EditText>view(R.id.editTextEngMin).setText("05");
        view(R.id.buttonEngineDone).performClick();
        assertEquals("Engine hours changed to 1234:05", message(awaitAnswer(first)));
    }

    @Test
    public void wifiNameGoesToTheMwm() throws Exception {
        open("ChangeWifiName");
        assertVisible(R.id.wifiNameChangeLayout);
        assertVisible(R.id.infoTextView);
        // Dates posted on the bus show no date list on a settings screen.
        EventBus.getDefault().post(new String[]{"Mar-14-2024"});
        assertEquals(View.GONE, view(R.id.downLoadButton).getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerView).getVisibility());
        this.<EditText>view(R.id.editTextPinCode).setText("MWM-Hangar-7");
        view(R.id.buttonWifiDone).performClick();
        assertEquals("Wi-Fi name changed to MWM-Hangar-7", message(awaitAnswer(null)));
    }

    @Test
    public void mobileNumberGoesToTheMwm() throws Exception {
        open("ChangeMobileNumber");
        assertVisible(R.id.updateMobileNumberLayout);
        this.<EditText>view(R.id.editTextMobileNumber).setText("9876543210");
        view(R.id.buttonMobileDone).performClick();
        assertEquals("Mobile number changed to 9876543210", message(awaitAnswer(null)));
    }

    @Test
    public void unitNameGoesToTheMwm() throws Exception {
        open("ChangeUnitName");
        assertVisible(R.id.unitTypeLayout);
        assertVisible(R.id.infoTextView);
        view(R.id.radio_asu).performClick();
        view(R.id.buttonUnitTypedone).performClick();
        Dialog first = awaitAnswer(null);
        assertEquals("Unit changed to ASU", message(first));
        // Back to GPU, the sample's unit, so the pull's file names hold whatever the test order.
        view(R.id.radio_gpu).performClick();
        view(R.id.buttonUnitTypedone).performClick();
        assertEquals("Unit changed to GPU", message(awaitAnswer(first)));
    }

    @Test
    public void updateApkIsTakenByTheMwm() throws Exception {
        open("UpdatingAPK");
        assertVisible(R.id.updateButton);
        assertVisible(R.id.infoTextView);
        view(R.id.updateButton).performClick();
        assertEquals("Update request taken", message(awaitAnswer(null)));
    }

    @Test
    public void mwmInfoShowsTheMwmState() throws Exception {
        open("GetMwmInfo");
        assertVisible(R.id.getMWMInfoButton);
        view(R.id.getMWMInfoButton).performClick();
        // The values depend on which settings ran before in this process; the shape does not.
        String info = message(awaitAnswer(null));
        assertTrue(info, info.matches("Wi-Fi name: .+, mobile number: .+, engine hours: .+, unit type: (GPU|ASU|ACU)"));
    }

    // ---- the pull ----

    @Test
    public void pullSavesEachChosenDayAndOpensThePlayer() throws Exception {
        File downloads = MwmLink.downloads();
        File day14 = new File(downloads, Utils.Companion.setFileNameForSavedFileForOfflineData("GPU", "Mar-14-2024") + ".dat");
        File day15 = new File(downloads, Utils.Companion.setFileNameForSavedFileForOfflineData("GPU", "Mar-15-2024") + ".dat");
        assertEquals("Mak_offlineGPU_Mar-14-2024.dat", day14.getName());
        day14.delete();
        day15.delete();

        open(null);
        assertVisible(R.id.recyclerView);
        assertVisible(R.id.downLoadButton);
        assertEquals(Collections.<String>emptyList(), dateRowsChecked(true));
        assertEquals(Arrays.asList("Mar-14-2024", "Mar-15-2024"), dateRowTexts());

        selectAll().performClick();
        assertEquals("Clear All", this.<TextView>view(R.id.textViewSelectAll).getText().toString());
        assertEquals(Arrays.asList("Mar-14-2024", "Mar-15-2024"), dateRowsChecked(true));

        view(R.id.downLoadButton).performClick();
        // The dates go out at once; the loading dialog counts the days.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertEquals("Loading 1/2", message(loading));

        MwmLink.waitFor("the player to be started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(loading.isShowing());
        for (File day : new File[]{day14, day15}) {
            assertTrue(day + " saved", day.isFile());
            ArrayList<DataFromBluetooth> rows = Utils.Companion.readExcelFile(activity, Uri.fromFile(day));
            assertEquals(day.getName(), 3, rows.size());
            assertEquals("GPU", rows.get(0).getConnectedUnit());
        }
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineActivity.class.getName(), player.getComponent().getClassName());
        // The dates go out in the adapter's order, so the last day saved is Mar-15.
        assertEquals(Uri.fromFile(day15), player.getData());
        assertEquals(Utils.Companion.getFileUriFromFileName(day15.getName()), player.getData());
        assertTrue(player.getBooleanExtra("isFromFileTransferActivity", false));
    }

    @Test
    public void newDatesComeUncheckedAndTheScreenLeavesTheBus() {
        openOffline(null);
        activity.handleMessage(Message.obtain(null, ChatManager.MESSAGE_READ, "DATES;Mar-14-2024;Mar-15-2024"));
        dateRows().get(0).findViewById(R.id.checkBox).performClick();
        assertEquals(Collections.singletonList("Mar-14-2024"), dateRowsChecked(true));

        // The MWM sends its dates again, on a new connection.
        activity.handleMessage(Message.obtain(null, ChatManager.MESSAGE_READ, "DATES;Mar-15-2024;Mar-16-2024"));
        assertEquals(Arrays.asList("Mar-15-2024", "Mar-16-2024"), dateRowTexts());
        assertEquals(Collections.<String>emptyList(), dateRowsChecked(true));

        PullDataFragment pull = fragment;
        close();
        assertFalse(EventBus.getDefault().isRegistered(pull));
    }

    // ---- the input checks ----

    @Test
    public void badInputShowsItsToastAndSendsNothing() throws Exception {
        // Not joined: whatever the fragment posted would stay in the queue.
        openOffline("ChangeWifiName");
        view(R.id.buttonWifiDone).performClick();
        assertToast("Please Enter Wifi Name");
        assertNothingQueued();
        close();

        openOffline("ChangeMobileNumber");
        this.<EditText>view(R.id.editTextMobileNumber).setText("987654321");
        view(R.id.buttonMobileDone).performClick();
        assertToast("Please Enter min 10 digits");
        assertNothingQueued();
        close();

        openOffline("ChangeEngineHours");
        EditText hours = view(R.id.editTextEngHrs);
        EditText minutes = view(R.id.editTextEngMin);
        hours.setText("123");
        minutes.setText("30");
        view(R.id.buttonEngineDone).performClick();
        assertToast("Please enter valid Engine hours(4 digits)");
        hours.setText("1234");
        minutes.setText("5");
        view(R.id.buttonEngineDone).performClick();
        assertToast("Please enter valid Engine hours(2 digits)");
        hours.setText("");
        minutes.setText("");
        view(R.id.buttonEngineDone).performClick();
        assertToast("Please enter valid Engine hours");
        assertNothingQueued();
        close();

        openOffline("ChangeUnitName");
        view(R.id.buttonUnitTypedone).performClick();
        assertToast("Please select a unit");
        assertNothingQueued();
        close();

        // Download needs the date list, so this one joins.
        open(null);
        view(R.id.downLoadButton).performClick();
        assertToast("Please Select atleast one date");
        // Select All then Clear All leaves no date chosen either.
        selectAll().performClick();
        selectAll().performClick();
        assertEquals("Select All", this.<TextView>view(R.id.textViewSelectAll).getText().toString());
        view(R.id.downLoadButton).performClick();
        assertToast("Please Select atleast one date");
        // No dates posted: the activity would have shown its loading dialog at once.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---- helpers ----

    /**
     * Starts the screen (settingsType null: the pull), joins the MWM and waits for its DATES.
     */
    private void open(String settingsType) throws Exception {
        openOffline(settingsType);
        MwmLink.joinGroup();
        MwmLink.waitFor("the MWM's dates", () -> ReflectionHelpers.getField(fragment, "fetchedDates") != null);
    }

    /**
     * Starts the screen without joining the MWM.
     */
    private void openOffline(String settingsType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullOfflineWifiActivity.class);
        if (settingsType != null) {
            intent.putExtra("SETTINGS_TYPE", settingsType);
        }
        controller = Robolectric.buildActivity(PullOfflineWifiActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (PullDataFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
    }

    /**
     * Stops the screen, which closes its link to the MWM.
     */
    private void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) fragment.getView().findViewById(id);
    }

    private void assertVisible(int id) {
        assertEquals(View.VISIBLE, view(id).getVisibility());
    }

    /**
     * The Select All box: the one beside its label (the rows' boxes share its id).
     */
    private CheckBox selectAll() {
        return ((ViewGroup) view(R.id.textViewSelectAll).getParent()).findViewById(R.id.checkBox);
    }

    private List<View> dateRows() {
        RecyclerView list = view(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private List<String> dateRowTexts() {
        List<String> texts = new ArrayList<>();
        for (View row : dateRows()) {
            texts.add(((TextView) row.findViewById(R.id.textViewDate)).getText().toString());
        }
        return texts;
    }

    private List<String> dateRowsChecked(boolean checked) {
        List<String> texts = new ArrayList<>();
        for (View row : dateRows()) {
            if (((CheckBox) row.findViewById(R.id.checkBox)).isChecked() == checked) {
                texts.add(((TextView) row.findViewById(R.id.textViewDate)).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Waits for a dialog newer than previous: the MWM's INFO answer.
     */
    private static Dialog awaitAnswer(Dialog previous) throws Exception {
        MwmLink.waitFor("the MWM's answer", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest != previous && latest.isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private void assertToast(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    private static void assertNothingQueued() {
        assertTrue(WaitingToSendQueue.getInstance().getWaitingToSendItemsList(1).isEmpty());
    }
}
