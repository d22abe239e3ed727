package com.fensazo.wsjtds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in at the app's server address, and waits for the app's replies. */
public final class Backend {

    /** The stand-in, with the app's start (register, fetch the app data) done against it. */
    public static BackendServer start() {
        BackendServer server = BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        HotCarApplication.getApplication().fastImple();
        await(() -> DataSaveUtils.getInstance().getUpdate().getSwt() != null);
        return server;
    }

    /** Runs the main looper until done holds; fails after 5 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
