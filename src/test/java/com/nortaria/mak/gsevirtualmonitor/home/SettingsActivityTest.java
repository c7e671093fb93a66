/*
 * Drives the settings screen under Robolectric. It first clicks Done with nothing chosen and
 * expects no activity and no toast. It then picks each radio button in turn on the same activity
 * and clicks Done, checking that each click starts the pull activity carrying that choice's
 * SETTINGS_TYPE string.
 */
package com.nortaria.mak.gsevirtualmonitor.home;

import android.content.Intent;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.pullOffline.wifi.PullOfflineWifiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each setting chosen, then Done, opens the pull activity with its SETTINGS_TYPE.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void eachChoiceOpensThePullActivityWithItsSettingsType() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // Nothing chosen yet: Done opens nothing and says nothing (the code has no error message).
        activity.findViewById(R.id.buttonUnitTypedone).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Each row pairs a radio button id with the exact extra it must produce; the rows are
        // Object arrays, so the id is cast back to Integer below.
        Object[][] choices = {
                {R.id.radio_engine_hrs, "ChangeEngineHours"},
                {R.id.radio_wifi_name, "ChangeWifiName"},
                {R.id.radio_mobile_no, "ChangeMobileNumber"},
                {R.id.radio_update_apk, "UpdatingAPK"},
                {R.id.radio_product_type, "ChangeUnitName"},
                {R.id.radio_mwm_info, "GetMwmInfo"},
        };
        for (Object[] choice : choices) {
            activity.findViewById((Integer) choice[0]).performClick();
            activity.findViewById(R.id.buttonUnitTypedone).performClick();

            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own Done click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The expected extra doubles as the failure message, naming the choice that started
            // nothing.
            assertNotNull((String) choice[1], next);
            assertEquals(PullOfflineWifiActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(choice[1], next.getStringExtra("SETTINGS_TYPE"));
        }
    }
}
