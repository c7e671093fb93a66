package com.nortaria.mak.gsevirtualmonitor.acu;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.MwmLink;
import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.offlinedata.OfflineActivity;
import com.nortaria.mak.gsevirtualmonitor.offlinedata.OfflineV8Fragment_V2_GPU;
import com.nortaria.mak.gsevirtualmonitor.startup.StartUpActivity;
import com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages.WifiChatFragment_V2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An ACU parameter reading with System 2 selected, ACU mode and dual control: the live V8 STATUS
 * tab and the player's V8 STATUS tab show those modes and the System 2 suction pressure.
 */
@RunWith(RobolectricTestRunner.class)
public class AcuV8StatusTest {

    /** One ACU parameter frame; offsets are those of ACU_Constants.START_BYTE_END_BYTE_OF_PARAMETERS. */
    private static final String FRAME = "01"  // [0,2) MWM address
            + "03"                 // [2,4) function
            + "60"                 // [4,6) 96 data bytes: the ACU parameter type (DATA_TYPE_DATA_LENGTH.PARAMETER)
            + "0028"               // [6,10) oil pressure 40 x 0.1 = 4.00Bar
            + "0055"               // [10,14) coolant temperature 85°C
            + "00F5"               // [14,18) battery voltage 245 x 0.1 = 24.50V
            + "004B"               // [18,22) fuel level 75%
            + "05DC"               // [22,26) engine speed 1500 RPM
            + "04D2"               // [26,30) engine run time hours 1234 (as GPU_Configuration.getHoursFromMinDecimal reads it)
            + "001E"               // [30,34) engine run time minutes 30
            + "0000"               // [34,38) fault code 0
            + "000C"               // [38,42) fuel consumption 12Ltr/hr
            + "01F4"               // [42,46) generator frequency 500 x 0.1 = 50.00Hz
            + "000008FC"           // [46,54) generator L1 voltage 2300 x 0.1 = 230.00V
            + "000008FC"           // [54,62) generator L2 voltage 230.00V
            + "000008FC"           // [62,70) generator L3 voltage 230.00V
            + "00000064"           // [70,78) generator L1 current 100 x 0.1 = 10.00A
            + "00000064"           // [78,86) generator L2 current 10.00A
            + "00000064"           // [86,94) generator L3 current 10.00A
            + "0000000A"           // [94,102) generator neutral current 1.00A
            + "005F"               // [102,106) power factor 95 x 0.01 = 0.95
            + "0226"               // [106,110) System 1 suction pressure 550 x 0.1 = 55.00PSI
            + "0B54"               // [110,114) System 1 discharge pressure 290.00PSI
            + "0A8C"               // [114,118) System 1 condenser outlet pressure 270.00PSI
            + "01C2"               // [118,122) System 1 condenser outlet temperature 45.00°C
            + "0708"               // [122,126) System 1 output air temperature 1800 x 0.01 = 18.00°C
            + "0032"               // [126,130) System 1 output air pressure 5.00mBar
            + "02A3"               // [130,134) System 2 suction pressure 675 x 0.1 = 67.50PSI
            + "0BB8"               // [134,138) System 2 discharge pressure 300.00PSI
            + "0AF0"               // [138,142) System 2 condenser outlet pressure 280.00PSI
            + "01CC"               // [142,146) System 2 condenser outlet temperature 46.00°C
            + "0690"               // [146,150) System 2 output air temperature 16.80°C
            + "003C"               // [150,154) System 2 output air pressure 6.00mBar
            + "015E"               // [154,158) ambient temperature 35.00°C
            + "0258"               // [158,162) ambient humidity 60.00%
            + "0064"               // [162,166) output flow 100.00PPM
            + "0001"               // [166,170) system selection 1 = SYSTEM_SELECTION_VALUE.SYSTEM_2
            + "0000"               // [170,174) operating mode 0 = OPERATING_MODES_VALUE.ACU_MODE
            + "0001"               // [174,178) control mode 1 = CONTROL_MODES_VALUE.CONTROL_MODE_DUAL
            + "00000000000000000000" // [178,198) the rest of the 96 data bytes, not decoded
            + "D363";              // [198,202) Modbus CRC-16 of the bytes before it, low byte first

    /** The reading as the MWM sends it: a DATA line, field 12 naming the unit ACU. */
    private static final String READING = "DATA;0001E240;Inserted;Connected;Valid Location Fixed;Registered Home Network;Connected;10;10;0;"
            + FRAME + ";March 16 2024,10:20:30 AM;Bluetooth;ACU";

    private static Process standIn;

    @BeforeClass
    public static void startDevice() throws Exception {
        File readings = File.createTempFile("acu-readings", ".txt");
        readings.deleteOnExit();
        Files.write(readings.toPath(), Collections.singletonList(READING), StandardCharsets.UTF_8);
        standIn = MwmLink.startStandIn(readings.getAbsolutePath(), 50);
    }

    @AfterClass
    public static void stopDevice() throws Exception {
        MwmLink.stopStandIn(standIn);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Compares the four values at once, so a failure shows every one of them. */
    private static void assertAcuV8Status(View v8) {
        assertEquals(String.join(" | ", ACU_Constants.SYSTEM_SELECTION.Companion.getSYSTEM_2(),
                        ACU_Constants.OPERATING_MODES.Companion.getACU_MODE(),
                        ACU_Constants.CONTROL_MODES.Companion.getCONTROL_MODE_DUAL(), "67.50PSI"),
                String.join(" | ", text(v8, R.id.textSystemSelectionValue1), text(v8, R.id.textOperatingModesValue1),
                        text(v8, R.id.textControlModesValue1), text(v8, R.id.textAirPressureValue2)));
    }

    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void liveV8StatusShowsSystem2AcuModeDualControl() throws Exception {
        ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class).setup();
        try {
            StartUpActivity activity = controller.get();
            MwmLink.joinGroup();
            MwmLink.waitFor("the tabs", () -> ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabCount() == 3);
            assertEquals("ACU", activity.getPreferences(0).getString("MWM_TYPE", ""));
            View v8 = fragmentView(activity, WifiChatFragment_V2.class);
            MwmLink.waitFor("the reading", () -> text(v8, R.id.textEngineSpeedValue).equals("1500.00 RPM"));
            assertAcuV8Status(v8);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void playerV8StatusShowsSystem2AcuModeDualControl() {
        MwmLink.downloads();
        String name = "Mak_acu_v8_status_test";
        assertTrue(Utils.Companion.saveExcelFile(RuntimeEnvironment.getApplication(), name, new ArrayList<>(Collections.singletonList(
                Utils.Companion.getDataFromBluetoothUsingValues(Arrays.asList(READING.split(";", -1)).subList(1, 14))))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class)
                .setData(Utils.Companion.getFileUriFromFileName(name + ".dat"));
        ActivityController<OfflineActivity> controller = Robolectric.buildActivity(OfflineActivity.class, intent).setup();
        try {
            OfflineActivity activity = controller.get();
            activity.findViewById(R.id.imagePlay).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View v8 = fragmentView(activity, OfflineV8Fragment_V2_GPU.class);
            assertEquals("1500.00 RPM", text(v8, R.id.textEngineSpeedValue));
            assertAcuV8Status(v8);
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
