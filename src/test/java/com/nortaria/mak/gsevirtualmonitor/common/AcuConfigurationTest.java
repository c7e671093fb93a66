package com.nortaria.mak.gsevirtualmonitor.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * ACU frames built from the layout of ACU_Constants.
 * Robolectric: the fault decoder logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class AcuConfigurationTest {

    @Test
    public void parameterFrameDecodesToItsValues() {
        String frame = "0103" + "60" // address, function, data length 0x60: Parameter
                + "0032"             // 6-10    oil pressure 50 x 0.1
                + "0055"             // 10-14   coolant temperature 85
                + "00F0"             // 14-18   battery voltage 240 x 0.1
                + "0050"             // 18-22   fuel level 80
                + "0640"             // 22-26   engine speed 1600
                + "00000000"         // 26-34   engine run time
                + "0000"             // 34-38   fault code
                + "0008"             // 38-42   fuel consumption 8
                + "0258"             // 42-46   generator frequency 600 x 0.1
                + "0000047E"         // 46-54   generator L1 voltage 1150 x 0.1
                + "0000047E"         // 54-62   generator L2 voltage
                + "0000047E"         // 62-70   generator L3 voltage
                + "000001F4"         // 70-78   generator L1 current 500 x 0.1
                + "000001F4"         // 78-86   generator L2 current
                + "000001F4"         // 86-94   generator L3 current
                + "00000000"         // 94-102  generator neutral current
                + "005F"             // 102-106 power factor 95 x 0.01
                + "0190"             // 106-110 system 1 suction pressure 400 x 0.1
                + "0BB8"             // 110-114 system 1 discharge pressure 3000 x 0.1
                + "0A8C"             // 114-118 system 1 condenser outlet pressure 2700 x 0.1
                + "01C2"             // 118-122 system 1 condenser outlet temperature 450 x 0.1
                + "0320"             // 122-126 system 1 output air temperature 800 x 0.01
                + "0064"             // 126-130 system 1 output air pressure 100 x 0.1
                + "0".repeat(24)     // 130-154 system 2: all zero
                + "015E"             // 154-158 ambient temperature 350 x 0.1
                + "0258"             // 158-162 ambient humidity 600 x 0.1
                + "0BB8"             // 162-166 output flow 3000
                + "0001"             // 166-170 system selection 1
                + "0000"             // 170-174 operating mode 0
                + "0001"             // 174-178 control mode 1
                + "0".repeat(20)     // rest of the 0x60 data bytes
                + "0000";            // CRC
        assertEquals(202, frame.length());
        assertEquals("Parameter", ACU_Configuration.Companion.getCommandTypeUsingHexValue(frame));

        Map<String, String> values = ACU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(frame);
        assertEquals("5.00Bar", values.get("Oil pressure"));
        assertEquals("85.00°C", values.get("Coolant temperature"));
        assertEquals("24.00V", values.get("Battery voltage"));
        assertEquals("80.00%", values.get("Fuel level"));
        assertEquals("1600.00 RPM", values.get("Engine speed"));
        assertEquals("8.00Ltr/hr", values.get("Fuel Consumption"));
        assertEquals("60.00Hz", values.get("Gen Freq."));
        assertEquals("115.00V", values.get("Gen L3 Vol"));
        assertEquals("50.00A", values.get("Gen L1 Cur"));
        assertEquals("0.00A", values.get("Gen N Cur"));
        assertEquals("0.95", values.get("Power Factor"));
        assertEquals("40.00PSI", values.get("System 1 Suction Pressure"));
        assertEquals("300.00PSI", values.get("System 1 Discharge Pressure"));
        assertEquals("270.00PSI", values.get("System 1 Cond Outlet Pressure"));
        assertEquals("45.00°C", values.get("System 1 Cond Outlet Temp"));
        assertEquals("8.00°C", values.get("System 1 Output Air Temp"));
        assertEquals("10.00mBar", values.get("System 1 Output Air Pressure"));
        assertEquals("0.00PSI", values.get("System 2 Discharge Pressure"));
        assertEquals("35.00°C", values.get("Ambient Temprature"));
        assertEquals("60.00%", values.get("Ambient Humidity"));
        assertEquals("3000.00PPM", values.get("Output Flow"));
        assertEquals("1.00", values.get("System Selection"));
        assertEquals("0.00", values.get("Operating Modes"));
        assertEquals("1.00", values.get("Control Modes"));
    }

    @Test
    public void faultFrameListsItsFaultsThenItsWarnings() {
        String frame = "0103" + "08" // address, function, data length 0x08: Fault and Warning
                + "0000000C"         // 6-14   alarm word: bits 2, 3 (compressor air filter clog, charge fail)
                + "00021201"         // 14-22  fault word: bits 0, 9, 12, 17
                + "0000"             // time and date, not decoded
                + "0000";            // CRC
        assertEquals("Fault and Warning", ACU_Configuration.Companion.getCommandTypeUsingHexValue(frame));

        Map<String, String> faults = ACU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(frame);
        assertEquals(Arrays.asList("FAULT", "Low Engine Oil Pressure", "Compressor Fault 1", "BVFD Fault 1",
                "High Output Air Temprature 2",
                "Warning", "Compressor Air Filter Clog", "Charge Fail"), new ArrayList<>(faults.keySet()));
        assertEquals("true", faults.get("BVFD Fault 1"));
    }
}
