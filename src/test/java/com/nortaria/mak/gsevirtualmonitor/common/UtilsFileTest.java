/*
 * Checks that readings saved with saveExcelFile come back unchanged from readExcelFile. Two
 * readings that differ in frame, SIM status, queue count and hour are saved under one name. The
 * test expects the file in the downloads directory with a .dat suffix, then reads it back and
 * compares the two readings field by field, in order.
 */
package com.nortaria.mak.gsevirtualmonitor.common;

import android.content.Context;

import com.nortaria.mak.gsevirtualmonitor.MwmLink;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A session saved with saveExcelFile reads back with readExcelFile field for field.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsFileTest {

    private static DataFromBluetooth reading(String frame, String sim, String qIn, int hour, String unit) {
        DataFromBluetooth reading = new DataFromBluetooth();
        reading.setEquipmenId("0001E240");
        reading.setSimStatus(sim);
        reading.setGPRS_Status("Connected");
        reading.setGPS_Status("Valid Location Fixed");
        reading.setNetworkStatus("Registered Home Network");
        reading.setRDMS_Status("Not Connected");
        reading.setQIn(qIn);
        reading.setQout("118");
        reading.setQCount("2");
        reading.setRequestInfoStatus(frame);
        // Month 2 is March, since GregorianCalendar counts months from zero. Milliseconds stay
        // zero, so the read-back time can match to the millisecond.
        reading.setDateTime(new GregorianCalendar(2024, 2, 14, hour, 15, 2).getTime());
        reading.setConnectedVia("Bluetooth");
        reading.setConnectedUnit(unit);
        return reading;
    }

    private static List<String> fields(DataFromBluetooth r) {
        // List.of rejects null elements, so any getter that reads back null fails here with a
        // NullPointerException rather than as a mismatch. The date is compared as epoch
        // milliseconds.
        return List.of(r.getEquipmenId(), r.getSimStatus(), r.getGPRS_Status(), r.getGPS_Status(), r.getNetworkStatus(),
                r.getRDMS_Status(), r.getQIn(), r.getQout(), r.getQCount(), r.getRequestInfoStatus(),
                String.valueOf(r.getDateTime().getTime()), r.getConnectedVia(), r.getConnectedUnit());
    }

    @Test
    public void savedReadingsReadBackTheSame() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<DataFromBluetooth> readings = new ArrayList<>();
        readings.add(reading(Constants.DUMMY_HEX_VALUES.Companion.getPARAMETER(), "Inserted", "120", 9, "GPU"));
        // A Fault and Warning frame, so the two readings differ in frame type as well as in their
        // other values.
        readings.add(reading("01030E00000040000100010E1E0092FA00EDE5", "Not Inserted", "7", 14, "GPU"));
        File downloads = MwmLink.downloads();

        assertTrue(Utils.Companion.saveExcelFile(context, "roundtrip", readings));
        assertTrue(new File(downloads, "roundtrip.dat").isFile());

        List<DataFromBluetooth> back = Utils.Companion.readExcelFile(context, Utils.Companion.getFileUriFromFileName("roundtrip.dat"));
        assertEquals(2, back.size());
        // Order matters: the i-th saved reading must come back as the i-th read one.
        for (int i = 0; i < 2; i++) {
            assertEquals(fields(readings.get(i)), fields(back.get(i)));
        }
    }
}
