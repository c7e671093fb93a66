/*
 * Checks the splash screen's delayed move to the login with Robolectric's paused main looper. One
 * test steps the clock to 1 ms before the 2 s mark and then onto it. The other destroys the splash
 * first and checks that nothing starts 3 s later.
 */
package com.nortaria.mak.gsevirtualmonitor.splash;

import android.content.Intent;
import android.os.SystemClock;

import com.nortaria.mak.gsevirtualmonitor.home.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher shows the splash and opens the login after 2 s.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivtyTest {

    @Test
    public void splashOpensTheLoginAfterTwoSecondsAndNotBefore() {
        // The splash schedules the login in onCreate; showing it (setup) moves the clock a few frames.
        long created = SystemClock.uptimeMillis();
        SplashActivty splash = Robolectric.buildActivity(SplashActivty.class).setup().get();

        // The step is measured from the creation time because setup has already moved the clock.
        // If setup took 48 ms, this idles 1951 ms and stops at created + 1999.
        ShadowLooper.idleMainLooper(created + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull("nothing opens before 2 s", shadowOf(splash).getNextStartedActivity());

        // One more millisecond reaches created + 2000, when the login intent must appear.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the login opens at 2 s", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashLeftBeforeTwoSecondsOpensNothing() {
        ActivityController<SplashActivty> controller = Robolectric.buildActivity(SplashActivty.class).setup();
        // Back: the splash pauses, finishes and is destroyed.
        controller.pause().stop().destroy();
        // Three seconds passes the 2 s mark, so a login still scheduled would have started by now.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
