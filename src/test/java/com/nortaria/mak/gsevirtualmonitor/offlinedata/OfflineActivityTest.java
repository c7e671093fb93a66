/*
 * Saves a small file of readings and opens OfflineActivity on it. Robolectric's paused main looper
 * then drives the player: play and pause clicks, a touch on the seek bar and exact clock steps.
 * Each check reads what the MWM and V8 tab fragments, the elapsed and end labels and the seek bar
 * show. The setup opens a fresh activity before each test and the teardown destroys it. The clock
 * test swaps in a second file and activity, and the leaving test ends the lifecycle itself.
 */
package com.nortaria.mak.gsevirtualmonitor.offlinedata;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.MwmLink;
import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The player replays a saved file on its MWM STATUS and V8 STATUS tabs; play, pause, seek.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {

    /**
     * The sample parameter frame; the readings built from it show 2500 RPM on the V8 tab.
     */
    private static final String PARAMETER = Constants.DUMMY_HEX_VALUES.Companion.getPARAMETER();
    /** The sample parameter frame with the engine speed (hex chars 22-26) set to 0x05DC = 1500. */
    private static final String PARAMETER_1500_RPM = PARAMETER.substring(0, 22) + "05DC" + PARAMETER.substring(26);
    /**
     * A fourth reading of another frame type; no test here checks what the player shows for it.
     */
    private static final String FAULT = "01030E00000040000100010E1E0092FA00EDE5";

    /**
     * Kept so the teardown and the tests can move the activity through pause, stop and destroy
     * themselves.
     */
    private ActivityController<OfflineActivity> controller;
    private OfflineActivity activity;

    @Before
    public void openThePlayerOnASavedFile() {
        // The readings are recorded five seconds apart, yet playback shows one per second. Their
        // distinct qIn values, 120 to 123, tell which reading is on screen.
        ArrayList<DataFromBluetooth> readings = new ArrayList<>();
        readings.add(reading(PARAMETER, "Inserted", "120", 2));
        readings.add(reading(Constants.DUMMY_HEX_VALUES.Companion.getCYCLE_SUMMARY(), "Not Inserted", "121", 7));
        readings.add(reading(PARAMETER_1500_RPM, "Inserted", "122", 12));
        readings.add(reading(FAULT, "Inserted", "123", 17));
        // Called before the save; the other tests use the folder it returns as the home of saved
        // .dat files.
        MwmLink.downloads();
        // saveExcelFile adds the .dat extension, which is why the player is opened on player.dat
        // below.
        assertTrue(Utils.Companion.saveExcelFile(RuntimeEnvironment.getApplication(), "player", readings));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class)
                .setData(Utils.Companion.getFileUriFromFileName("player.dat"));
        // setup() runs create, start and resume; idling the looper then runs the work posted
        // during them, so the end time is in place before any test reads it.
        controller = Robolectric.buildActivity(OfflineActivity.class, intent).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void close() {
        // The leaving test and the clock test destroy the activity themselves, so the teardown
        // only closes one that is still alive.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * All fields but the frame, SIM status, qIn and second are the same in every reading. The
     * GregorianCalendar month argument is zero-based.
     */
    private static DataFromBluetooth reading(String frame, String sim, String qIn, int second) {
        DataFromBluetooth reading = new DataFromBluetooth();
        reading.setEquipmenId("0001E240");
        reading.setSimStatus(sim);
        reading.setGPRS_Status("Connected");
        reading.setGPS_Status("Valid Location Fixed");
        reading.setNetworkStatus("Registered Home Network");
        reading.setRDMS_Status("Connected");
        reading.setQIn(qIn);
        reading.setQout("118");
        reading.setQCount("2");
        reading.setRequestInfoStatus(frame);
        reading.setDateTime(new GregorianCalendar(2024, 2, 14, 9, 15, second).getTime());
        reading.setConnectedVia("Bluetooth");
        reading.setConnectedUnit("GPU");
        return reading;
    }

    /**
     * Returns the view with the given id from the first attached fragment of the given class. If
     * no such tab is attached, it fails with an AssertionError naming that class.
     */
    private TextView onTab(Class<? extends Fragment> tab, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private String mwm(int id) {
        return onTab(OfflineMWMFragment.class, id).getText().toString();
    }

    private String v8(int id) {
        return onTab(OfflineV8Fragment_V2_GPU.class, id).getText().toString();
    }

    private String elapsed() {
        return ((TextView) activity.findViewById(R.id.startTime)).getText().toString();
    }

    private String endTime() {
        return ((TextView) activity.findViewById(R.id.endTime)).getText().toString();
    }

    private SeekBar seekBar() {
        return activity.findViewById(R.id.seekbar);
    }

    /**
     * The idle lets the click's posted work run, so the first reading is on screen without moving
     * the clock.
     */
    private void play() {
        activity.findViewById(R.id.imagePlay).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playShowsEachReadingOnBothTabsAndPauseStops() {
        // Four readings at one per second give an end time of 0:4; minutes and seconds are not
        // zero-padded.
        assertEquals("0:4", endTime());

        play();
        // The equipment id 0001E240 set in reading() is hex for 123456.
        assertEquals("Equipment ID : 123456", mwm(R.id.EquipmentTextView));
        assertEquals("Inserted", mwm(R.id.SimStatusTextView));
        assertEquals("120", mwm(R.id.QinTextView));
        assertEquals("2500.00 RPM", v8(R.id.textEngineSpeedValue));
        assertEquals("1.20Bar", v8(R.id.textOilPressureValue));
        assertEquals("100.00%", v8(R.id.textFuelLevelValue));
        assertEquals("25.00V ", v8(R.id.textDCV_Value));
        assertEquals("669.00A ", v8(R.id.textDCA_Value));
        assertEquals("0:1", elapsed());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imagePause).getVisibility());

        // One second later the second reading shows, the bar is at 1 and the clock reads 0:2. That
        // reading leaves the V8 values from the first one in place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("the second reading, one second later", "121", mwm(R.id.QinTextView));
        assertEquals("Not Inserted", mwm(R.id.SimStatusTextView));
        assertEquals(1, seekBar().getProgress());
        assertEquals("0:2", elapsed());

        // After pause, five more seconds change nothing: the MWM text, the V8 speed, the bar and
        // the clock all stay where they were.
        activity.findViewById(R.id.imagePause).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imagePlay).getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("121", mwm(R.id.QinTextView));
        assertEquals("2500.00 RPM", v8(R.id.textEngineSpeedValue));
        assertEquals(1, seekBar().getProgress());
        assertEquals("0:2", elapsed());
    }

    @Test
    public void seekMovesPlaybackToTheChosenReading() {
        play();
        assertEquals("120", mwm(R.id.QinTextView));

        seekToTheMiddle();

        // The player waits 3 s after a seek; reading 1 is never shown.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertEquals("120", mwm(R.id.QinTextView));
        assertEquals("2500.00 RPM", v8(R.id.textEngineSpeedValue));

        // The 3000th millisecond ends the wait. Playback resumes at reading 2 (qIn 122, 1500 RPM
        // from PARAMETER_1500_RPM), and the clock shows 0:3.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("122", mwm(R.id.QinTextView));
        assertEquals("1500.00 RPM", v8(R.id.textEngineSpeedValue));
        assertEquals("0:3", elapsed());
    }

    /**
     * Drags the thumb to the middle of the bar: reading 2 of the 4 (the bar's max is 4).
     */
    private void seekToTheMiddle() {
        SeekBar bar = seekBar();
        // The point halfway along the track between the paddings. For example, a width of 100 with
        // no padding gives x = 50.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, act as a tap that moves the thumb
        // there.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        assertEquals(2, bar.getProgress());
    }

    @Test
    public void leavingDuringTheSeekWaitResumesNothingAndLeavesTheBus() {
        play();
        seekToTheMiddle();
        // Pausing the activity inside the 3 s seek wait means the player never resumes: after 5 s
        // the first reading is still shown.
        controller.pause();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("120", mwm(R.id.QinTextView));

        // Copied before the destroy so that each tab can still be checked against the bus once the
        // activity is gone.
        List<Fragment> tabs = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        controller.stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        for (Fragment tab : tabs) {
            assertFalse(tab.getClass().getSimpleName(), EventBus.getDefault().isRegistered(tab));
        }
    }

    /**
     * Moves the clock one tick interval at a time (each step also lets a frame pass).
     */
    private static void ticks(int count, long interval) {
        // Each step runs the main looper for one interval, so posted ticks fire one at a time in
        // order.
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(interval, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void clockKeepsTimeAt5xAnd2xWhateverTheLocale() {
        // The default locale is saved here and restored in the finally block, so other tests keep
        // their own.
        Locale locale = Locale.getDefault();
        // A comma as the decimal separator.
        Locale.setDefault(Locale.GERMANY);
        try {
            ArrayList<DataFromBluetooth> readings = new ArrayList<>();
            // 121 readings, each with qIn equal to its index; i % 60 keeps the seconds within 0 to
            // 59.
            for (int i = 0; i < 121; i++) {
                readings.add(reading(PARAMETER, "Inserted", String.valueOf(i), i % 60));
            }
            assertTrue(Utils.Companion.saveExcelFile(RuntimeEnvironment.getApplication(), "long", readings));
            // The setup's activity is destroyed first, and the fields then point at the new one,
            // so the teardown closes the right screen.
            controller.pause().stop().destroy();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class)
                    .setData(Utils.Companion.getFileUriFromFileName("long.dat"));
            controller = Robolectric.buildActivity(OfflineActivity.class, intent).setup();
            activity = controller.get();
            // 121 readings at one per second take 121 s, shown as 2:1.
            assertEquals("2:1", endTime());

            // Pause, then 5x, which plays on; play then keeps to one reading a tick.
            play();
            activity.findViewById(R.id.imagePause).performClick();
            activity.findViewById(R.id.rbutton5x).performClick();
            ShadowLooper.idleMainLooper();
            play();
            // Thirteen 200 ms ticks, the 5x interval, bring the bar to reading 15, and 15 readings
            // at five a second give 0:3. The end time becomes 0:24 because 121 / 5 = 24.2 shows as
            // 24.
            ticks(13, 200);
            assertEquals(15, seekBar().getProgress());
            // At 5x a second is 5 readings, and 121 readings take 24 s.
            assertEquals("0:3", elapsed());
            assertEquals("0:24", endTime());

            // At 2x the minute rolls after 120 readings.
            activity.findViewById(R.id.rbutton2x).performClick();
            ShadowLooper.idleMainLooper();
            // At 2x the tick is 500 ms, two readings a second.
            ticks(104, 500);
            assertEquals(120, seekBar().getProgress());
            assertEquals("1:1", elapsed());
            // A seek to reading 90 at 2x resets the clock to 45 s.
            assertEquals(45.0, activity.getPlayerResetSec(90, 500), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
