/*
 * Drives LoginActivity through Robolectric: each test builds the screen, types a PIN into the pin
 * field, clicks the login button, then checks which activity was started and which toast was
 * shown. The right PIN must start StartUpActivity with no toast, while a wrong or empty PIN must
 * show the toast and start nothing.
 */
package com.nortaria.mak.gsevirtualmonitor.home;

import android.content.Intent;
import android.widget.EditText;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.startup.StartUpActivity;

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
 * The PIN 1112 opens the home screen; any other PIN, empty included, shows the toast.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void enterPinAndLogIn(LoginActivity activity, String pin) {
        ((EditText) activity.findViewById(R.id.editTextPinCode)).setText(pin);
        activity.findViewById(R.id.buttonLogin).performClick();
    }

    @Test
    public void pin1112OpensTheHomeScreen() {
        LoginActivity activity = login();
        enterPinAndLogIn(activity, "1112");

        // getNextStartedActivity takes the intent off the shadow's queue, so it returns null when
        // no activity was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StartUpActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongOrEmptyPinShowsTheToastAndOpensNothing() {
        LoginActivity activity = login();
        // One activity serves both PINs, so the toast shadow is reset first to make the
        // latest-toast check belong to this PIN alone.
        for (String pin : new String[]{"1234", ""}) {
            ShadowToast.reset();
            enterPinAndLogIn(activity, pin);

            assertEquals("PIN '" + pin + "'", "Invalid Pin. Please Try Again", ShadowToast.getTextOfLatestToast());
            assertNull("PIN '" + pin + "'", shadowOf(activity).getNextStartedActivity());
        }
    }
}
