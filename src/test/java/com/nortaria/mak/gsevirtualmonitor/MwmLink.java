package com.nortaria.mak.gsevirtualmonitor;

import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the tests: starts the stand-in MWM of stubs/ as the device, plays the
 * phone's joining of its Wi-Fi Direct group, and runs the main looper until a condition holds.
 */
public final class MwmLink {

    private static final int PORT = 8988;

    private MwmLink() {
    }

    /**
     * Starts the stand-in on its sample readings, streaming one reading each intervalMs.
     */
    public static Process startStandIn(long intervalMs) throws Exception {
        return startStandIn("stubs/readings.txt", intervalMs);
    }

    /**
     * Starts the stand-in on a file of DATA lines, streaming one reading each intervalMs.
     */
    public static Process startStandIn(String readingsFile, long intervalMs) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "stubs/StandInMwm.java", readingsFile, String.valueOf(intervalMs))
                .redirectErrorStream(true).redirectOutput(new File("target/stand-in-mwm.log")).start();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), PORT)) {
                return process;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        process.destroy();
        throw new IllegalStateException("the stand-in MWM did not start");
    }

    /**
     * Stops the stand-in and waits until its port is free again.
     */
    public static void stopStandIn(Process process) throws InterruptedException {
        process.destroy();
        process.waitFor();
    }

    /**
     * Sends the connection broadcast that the framework sends once the phone is in the MWM's
     * group, with the loopback address as the group owner's.
     */
    public static void joinGroup() {
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.groupOwnerAddress = InetAddress.getLoopbackAddress();
        WifiP2pDevice owner = new WifiP2pDevice();
        owner.deviceAddress = "02:00:00:00:00:01";
        owner.deviceName = "MWM";
        WifiP2pGroup group = new WifiP2pGroup();
        group.setOwner(owner);
        Intent intent = new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP, group);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, failing after 20 s.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * The Downloads folder, made as a phone has it.
     */
    public static File downloads() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir;
    }
}
