package com.nortaria.mak.gsevirtualmonitor.wifi.socketmanagers;

import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs on its own thread: connects to the MWM, the Wi-Fi Direct group owner, hands itself to the
 * handler as MY_HANDLE, then hands each line read as MESSAGE_READ. Writes go out in order on a
 * thread of their own.
 */
public class ChatManager implements Runnable {

    private static final String TAG = "ChatManager";
    /**
     * The TCP port the MWM serves on.
     */
    public static final int SERVER_PORT = 8988;
    public static final int MESSAGE_READ = 0x400 + 1;
    public static final int MY_HANDLE = 0x400 + 2;

    private final InetAddress groupOwnerAddress;
    private final Handler handler;
    /**
     * One writing thread, which ends when idle, so a write after close fails with a logged
     * IOException instead of being refused.
     */
    private final ThreadPoolExecutor writer = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    private Socket socket;
    private OutputStream outputStream;
    private volatile boolean disable = false;

    public ChatManager(InetAddress groupOwnerAddress, Handler handler) {
        this.groupOwnerAddress = groupOwnerAddress;
        this.handler = handler;
        writer.allowCoreThreadTimeOut(true);
    }

    @Override
    public void run() {
        try {
            socket = new Socket(groupOwnerAddress, SERVER_PORT);
            outputStream = socket.getOutputStream();
            handler.obtainMessage(MY_HANDLE, this).sendToTarget();
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                handler.obtainMessage(MESSAGE_READ, line).sendToTarget();
            }
        } catch (IOException e) {
            Log.e(TAG, "Connection to the MWM failed or ended", e);
        } finally {
            close();
        }
    }

    /**
     * Ends the link; the reading thread stops and no more lines are handed on.
     */
    public void close() {
        disable = true;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Exception during close", e);
        }
    }

    public void write(final byte[] buffer) {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    outputStream.write(buffer);
                    outputStream.flush();
                } catch (IOException e) {
                    Log.e(TAG, "Exception during write", e);
                }
            }
        });
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
