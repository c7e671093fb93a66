package com.nortaria.mak.gsevirtualmonitor.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * GPU frames: the sample frames of Constants and the sample fault frame of stubs/readings.txt,
 * decoded and checked against values worked out by hand from the hex and the offsets in Constants.
 * Robolectric: the fault decoder logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class GpuConfigurationTest {

    private static final String PARAMETER = Constants.DUMMY_HEX_VALUES.Companion.getPARAMETER();
    private static final String CYCLE_SUMMARY = Constants.DUMMY_HEX_VALUES.Companion.getCYCLE_SUMMARY();
    private static final String FAULT = "01030E00000040000100010E1E0092FA00EDE5";

    private static String type(String frame) {
        return GPU_Configuration.Companion.getCommandTypeUsingHexValue(frame);
    }

    @Test
    public void parameterFrameDecodesToItsValues() {
        assertEquals("Parameter", type(PARAMETER)); // chars 4-6: "58"
        Map<String, String> values = GPU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(PARAMETER);
        Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion keys = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion;
        assertEquals("1.20Bar", values.get(keys.getOIL_PRESSURE()));                // 6-10   000C = 12 x 0.1
        assertEquals("4.00V", values.get(keys.getBATTERY_VOLTAGE()));               // 14-18  0028 = 40 x 0.1
        assertEquals("100.00%", values.get(keys.getFUEL_LEVEL()));                  // 18-22  0064 = 100
        assertEquals("2500.00 RPM", values.get(keys.getENGINE_SPEED()));            // 22-26  09C4 = 2500
        assertEquals("400.00Hz", values.get(keys.getALTERNATOR_FREQUENCY()));       // 42-46  0FA0 = 4000 x 0.1
        assertEquals("130.00V", values.get(keys.getALTERNATOR_L1_N_VOLTAGE_S1()));  // 46-54  00000514 = 1300 x 0.1
        assertEquals("300.00A", values.get(keys.getALTERNATOR_L3_CURRENT_S1()));    // 86-94  00000BB8 = 3000 x 0.1
        assertEquals("25.00V", values.get(keys.getDC_VOLTAGE_1()));                 // 126-130 00FA = 250 x 0.1
        assertEquals("669.00A", values.get(keys.getDC_CURRENT_1()));                // 130-134 029D = 669
        // Control mode 144-146 "00", operating mode 148-150 "00", speed selection 150-154 "0000".
        assertEquals("Inter Lock", GPU_Configuration.Companion.getControlModesUsingValue(values.get(keys.getCONTROL_MODES_S1())));
        assertEquals("AC", GPU_Configuration.Companion.getOperatingModesUsingValue(values.get(keys.getOPERATING_MODES_1())));
        assertEquals("IDLE", GPU_Configuration.Companion.getSpeedSelection(values.get(keys.getSPEED_SELECTION_1())));
    }

    @Test
    public void cycleSummaryFrameDecodesToItsValues() {
        assertEquals("Cycle Summary", type(CYCLE_SUMMARY)); // chars 4-6: "88"
        Map<String, String> summary = GPU_Configuration.Companion.getCycleSummaryAsHashMapUsingHexValue(CYCLE_SUMMARY);
        Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.Companion keys = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.Companion;
        // 6-10 "92FA": bytes swapped to 0xFA92 = 11111 0101 0010010 -> day 31, month 5, year 18.
        assertEquals("31:5:18", summary.get(keys.getSTART_DATE()));
        assertEquals("17: 41Mins", summary.get(keys.getSTART_TIME()));           // 10-14 "1129": 0x11, 0x29
        assertEquals("18: 18Mins", summary.get(keys.getEND_TIME()));             // 18-22 "1212"
        assertEquals("6.10Bar", summary.get(keys.getMIN_OIL_PRESSURE()));        // 22-26 003D = 61 x 0.1
        assertEquals("84.00°C", summary.get(keys.getMAX_COOLANT_TEMPRATURE()));  // 38-42 0054 = 84
        assertEquals("28.50V", summary.get(keys.getMAX_BATTERY_VOLTAGE()));      // 50-54 011D = 285 x 0.1
        assertEquals("1999.00 RPM", summary.get(keys.getAVG_ENGINE_SPEED()));    // 66-70 07CF = 1999
        assertEquals("400.90Hz", summary.get(keys.getMAX_ALT_FREQUENCY_S1()));   // 86-90 0FA9 = 4009 x 0.1
        assertEquals("203.00V", summary.get(keys.getMAX_ALT_L1_VOLTS()));        // 98-106 000000CB = 203, unscaled
        assertEquals("29.20V", summary.get(keys.getMIN_DC_VOLTAGE_1()));         // 194-198 0124 = 292 x 0.1
        assertEquals("90.00%", summary.get(keys.getENGINE_START_FUEL_LEVEL()));  // 258-260 5A = 90
    }

    @Test
    public void faultFrameListsItsFaults() {
        assertEquals("Fault and Warning", type(FAULT)); // chars 4-6: "0E"
        Map<String, String> faults = GPU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(FAULT);
        // Fault word, chars 14-22: 00010001 -> bits 0 and 16. Alarm word, chars 6-14: 00000040 -> bit 6.
        assertEquals(Arrays.asList("FAULT", "Low Engine Oil Pressure", "Low Battery", "Warning", "Low Fuel Level"),
                new ArrayList<>(faults.keySet()));
        assertEquals("true", faults.get("Low Battery"));
    }

    @Test
    public void productInfoFrameDecodesToItsValues() {
        String frame = "0103" + "32"       // address, function, data length 0x32: Product Info
                + "000000"                 // 6-12   not decoded
                + "04D2"                   // 12-16  serial no 1234
                + "0102"                   // 16-20  panel version 258
                + "00C8"                   // 20-24  panel capacity 200
                + "03"                     // 24-26  manufacturing month 3
                + "18"                     // 26-28  manufacturing year 24
                + "0".repeat(40)           // 28-68  mobile no and IMEI, not decoded
                + "00640015"               // 68-76  engine hours: 0x0064 h, 0x0015 min
                + "00010002"               // 76-84  hardware version 1, 2
                + "00030004"               // 84-92  software version 3, 4
                + "0".repeat(14) + "0000"; // rest of the data, CRC
        assertEquals(110, frame.length());
        assertEquals("Product Info", type(frame));

        Map<String, String> info = GPU_Configuration.Companion.getProductInfoAsHashmapUsingHexValue(frame);
        assertEquals(Arrays.asList("Serial No", "Panel Version", "Panel Capability", "Manufacturing(MM)",
                "Manufacturing(YY)", "Mobile No", "IMEI No", "Engine Hours", "Hardware Version", "Software Version"),
                new ArrayList<>(info.keySet()));
        assertEquals(Arrays.asList("1234", "258", "200", "3", "24", "", "", "100: 21", "1: 2", "3: 4"),
                new ArrayList<>(info.values()));
    }
}
