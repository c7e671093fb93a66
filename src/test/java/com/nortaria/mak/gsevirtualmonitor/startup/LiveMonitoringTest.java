package com.nortaria.mak.gsevirtualmonitor.startup;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.MwmLink;
import com.nortaria.mak.gsevirtualmonitor.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The live link with the stand-in MWM as the device: the home screen's three tabs fill from its
 * readings.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMonitoringTest {

    private static Process standIn;
    private ActivityController<StartUpActivity> controller;
    private StartUpActivity activity;

    @BeforeClass
    public static void startDevice() throws Exception {
        standIn = MwmLink.startStandIn(50);
    }

    @AfterClass
    public static void stopDevice() throws Exception {
        MwmLink.stopStandIn(standIn);
    }

    @Before
    public void joinMwm() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the group is joined.
        controller = Robolectric.buildActivity(StartUpActivity.class).setup();
        activity = controller.get();
        MwmLink.joinGroup();
        // Every test reads one of the three tabs, so none starts until the tab count reaches 3.
        MwmLink.waitFor("the tabs", () -> ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabCount() == 3);
    }

    @After
    public void leave() {
        // Takes the activity down in order so that the next test gets a fresh one from joinMwm.
        controller.pause().stop().destroy();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void liveLinkShowsTheTabsOfTheUnit() {
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        assertEquals("HISTORY", tabs.getTabAt(2).getText().toString());
        // The unit type is read from the activity's private preferences; the empty default makes
        // the check fail if the value was never written.
        assertEquals("GPU", activity.getPreferences(0).getString("MWM_TYPE", ""));
    }

    @Test
    public void mwmStatusShowsEachReading() throws Exception {
        MwmLink.waitFor("the MWM status", () -> text(R.id.SimStatusTextView).getText().length() > 0);
        assertEquals("Equipment ID : 123456", text(R.id.EquipmentTextView).getText().toString());
    }

    @Test
    public void v8StatusShowsParametersAndTurnsTheFaultLabelRed() throws Exception {
        MwmLink.waitFor("the engine speed", () -> !text(R.id.textEngineSpeedValue).getText().toString().isEmpty());
        // The label counts as red only when its background is a plain ColorDrawable whose color
        // equals R.color.red.
        MwmLink.waitFor("the fault label", () -> text(R.id.faultLabel).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) text(R.id.faultLabel).getBackground()).getColor() == activity.getResources().getColor(R.color.red));
        assertTrue(text(R.id.faultLabel).getText().toString().contains("Low Battery"));
    }

    @Test
    public void historyListsReadingsAndOpensTheParameters() throws Exception {
        RecyclerView history = activity.findViewById(R.id.recyclerView);
        MwmLink.waitFor("three history rows", () -> history.getAdapter().getItemCount() >= 3);
        // Measuring and laying out at a fixed 1000 by 2000 size makes the list bind child rows, so
        // the loop below has rows to search.
        history.measure(0, 0);
        history.layout(0, 0, 1000, 2000);
        View parameterRow = null;
        for (int i = 0; i < history.getChildCount(); i++) {
            TextView name = history.getChildAt(i).findViewById(R.id.textViewStatusName);
            if (name.getText().toString().equals("Parameter")) {
                parameterRow = history.getChildAt(i);
                break;
            }
        }
        // If no laid-out row is named "Parameter", parameterRow is still null and this call
        // throws.
        parameterRow.performClick();
        MwmLink.waitFor("the dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("parameters") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("parameters");
        RecyclerView parameters = dialog.getView().findViewById(R.id.recyclerView);
        assertTrue(parameters.getAdapter().getItemCount() > 10);
    }
}
