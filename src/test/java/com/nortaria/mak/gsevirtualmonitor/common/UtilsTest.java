package com.nortaria.mak.gsevirtualmonitor.common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The conversions of Utils that the screens rest on, and the frames of no known type or
 * too short. Plain JUnit: none of these paths touches Android.
 */
public class UtilsTest {

    private static final String PARAMETER = Constants.DUMMY_HEX_VALUES.Companion.getPARAMETER();
    private Locale locale;

    @Before
    public void englishLocale() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void hexConvertsToDecimal() {
        assertEquals(123456, Utils.Companion.convertHexaDecimalToDecimal("0001E240"));
        assertEquals(2500, Utils.Companion.convertHexaDecimalToDecimal("09C4"));
        assertEquals(255, Utils.Companion.getDecimal("ff"));
        assertEquals(4000.0, Utils.Companion.convertHexaDecimalToDouble("0FA0"), 0);
        assertEquals(0.0, Utils.Companion.convertHexaDecimalToDouble(""), 0);
        assertEquals("1111", Utils.Companion.convertHexaDecimalToBinary("0F"));
    }

    @Test
    public void dateStringRoundTrips() {
        Date date = new GregorianCalendar(2024, 2, 14, 21, 15, 2).getTime();
        String text = Utils.Companion.getCurrentDateTime(date);
        assertEquals("March 14 2024,09:15:02 PM", text);
        assertEquals(date, Utils.Companion.convertStringToDate(text));

        // A string that is no date gives the current time.
        long now = System.currentTimeMillis();
        assertTrue(Math.abs(Utils.Companion.convertStringToDate("not a date").getTime() - now) < 5000);
    }

    @Test
    public void savedFileNamesCarryTheUnit() {
        assertTrue(Utils.Companion.setFileNameForSavedFile("GPU")
                .matches("Mak_GPU_[A-Z][a-z]+_\\d{2}_\\d{4}_\\d{2}_\\d{2}_(AM|PM)"));
        assertEquals("Mak_offlineASU_Mar-14-2024", Utils.Companion.setFileNameForSavedFileForOfflineData("ASU", "Mar-14-2024"));
    }

    @Test
    public void onlyTheThreeUnitTypesAreKnown() {
        for (String unit : new String[]{"GPU", "ASU", "ACU"}) {
            assertTrue(unit, Utils.Companion.checkForUnitType(unit));
        }
        for (String unit : new String[]{"gpu", "", "XYZ"}) {
            assertFalse(unit, Utils.Companion.checkForUnitType(unit));
        }
    }

    @Test
    public void framesOfNoKnownTypeGiveUnknownInfo() {
        String unknownType = "0103" + "99" + "0000"; // data length 0x99 matches no frame type
        for (String unit : new String[]{"GPU", "ASU", "ACU"}) {
            assertEquals(unit, "Unknown info", Utils.Companion.getCommandTypeUsingHexValueAndMwmType(unknownType, unit));
        }
        // A unit type that is none of the three, even on a good parameter frame.
        assertEquals("Unknown info", Utils.Companion.getCommandTypeUsingHexValueAndMwmType(PARAMETER, "XYZ"));
    }

    @Test
    public void shortFrames() {
        // Up to 4 characters the type field is not read.
        for (String unit : new String[]{"GPU", "ASU", "ACU"}) {
            assertEquals(unit, "Unknown info", Utils.Companion.getCommandTypeUsingHexValueAndMwmType("0103", unit));
        }
        // 5 characters: the type field (chars 4-6) is cut short and substring throws.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Utils.Companion.getCommandTypeUsingHexValueAndMwmType("01035", "GPU"));
        // The parameter decoder gives null for an empty frame and throws on a truncated one.
        assertNull(GPU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(""));
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> GPU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(PARAMETER.substring(0, 40)));
    }
}
