package com.nortaria.mak.gsevirtualmonitor.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * ASU frames built from the layout of ASU_Constants.
 * Robolectric: the fault decoder logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class AsuConfigurationTest {

    @Test
    public void parameterFrameDecodesToItsValues() {
        String frame = "0103" + "26" // address, function, data length 0x26: Parameter
                + "0037"             // 6-10   oil pressure 55 x 0.1
                + "0050"             // 10-14  coolant temperature 80
                + "0118"             // 14-18  battery voltage 280 x 0.1
                + "004B"             // 18-22  fuel level 75
                + "0708"             // 22-26  engine speed 1800
                + "00000000"         // 26-34  engine run time (not asserted, see the report)
                + "0003"             // 34-38  fault code 3
                + "000C"             // 38-42  fuel consumption 12
                + "01F4"             // 42-46  output pressure 500 x 0.1
                + "0190"             // 46-50  output air temperature 400 x 0.1
                + "0064"             // 50-54  compressor oil pressure 100 x 0.1
                + "005A"             // 54-58  compressor oil temperature 90
                + "0001"             // 58-62  control mode 1 (ACP)
                + "0005"             // 62-66  output hose selection 5 (hoses 1 and 3)
                + "0".repeat(16)     // rest of the 0x26 data bytes
                + "ABCD";            // CRC
        assertEquals("Parameter", ASU_Configuration.Companion.getCommandTypeUsingHexValue(frame));

        Map<String, String> values = ASU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(frame);
        assertEquals("5.50Bar", values.get("Oil pressure"));
        assertEquals("80.00°C", values.get("Coolant temperature"));
        assertEquals("28.00V", values.get("Battery voltage"));
        assertEquals("75.00%", values.get("Fuel level"));
        assertEquals("1800.00 RPM", values.get("Engine speed"));
        assertEquals("3.00", values.get("Fault Code"));
        assertEquals("12.00Ltr/hr", values.get("Fuel Consumption"));
        assertEquals("50.00PSI", values.get("Output Pressure"));
        assertEquals("40.00°C", values.get("Output Air Temperature"));
        assertEquals("10.00Bar", values.get("Compressor Oil Pressure"));
        assertEquals("90.00°C", values.get("Compressor Oil Temperature"));
        assertEquals("5.00", values.get("Output Hose Selection"));
        assertEquals("ACP", ASU_Configuration.Companion.getControlModesUsingValue(values.get("Control modes")));
    }

    @Test
    public void faultFrameListsItsFaultsThenItsWarnings() {
        String frame = "0103" + "08" // address, function, data length 0x08: Fault and Warning
                + "0000000A"         // 6-14   alarm word: bits 1, 3 (engine air filter clog, charge fail)
                + "00010281"         // 14-22  fault word: bits 0, 7, 9, 16
                + "0000"             // time and date, not decoded
                + "0000";            // CRC
        assertEquals("Fault and Warning", ASU_Configuration.Companion.getCommandTypeUsingHexValue(frame));

        Map<String, String> faults = ASU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(frame);
        assertEquals(Arrays.asList("FAULT", "Low Engine Oil Pressure", "Low Compressor Oil Pressure",
                "High Compressor Air Temperature", "Phase Reverse",
                "Warning", "Engine Air Filter Clog", "Charge Fail"), new ArrayList<>(faults.keySet()));
        assertEquals("true", faults.get("Phase Reverse"));
        assertEquals("true", faults.get("Charge Fail"));
    }
}
