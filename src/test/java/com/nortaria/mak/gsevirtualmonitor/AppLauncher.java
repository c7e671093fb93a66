/*
 * Robolectric test that launches the app as the home screen would. It resolves the activity
 * answering MAIN/LAUNCHER for the package, builds it through setup and draws it to a PNG. It then
 * lets the main looper run two seconds of delayed work, takes the activity the first one started,
 * and builds and draws that one the same way. screenshot renders the window's decor view into a
 * bitmap and writes it under target/screens.
 */
package com.nortaria.mak.gsevirtualmonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android starts its launcher activity, and writes a PNG of
 * each screen it shows to target/screens/: the splash, then the login after 2 s.
 * Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // A phone has its Downloads folder already.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // setPackage limits the query to this app, so get(0) below is its own launcher activity;
        // it throws if none is declared.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.nortaria.mak.gsevirtualmonitor");
        ResolveInfo info = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out before being drawn.
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        screenshot(splash, "splash");

        // Advances the main looper's clock by 2 s, running every task posted with a delay due by
        // then.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        screenshot(login, "login");
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written: " + new File(dir, name + ".png").getAbsolutePath());
    }
}
