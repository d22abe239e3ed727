package com.fensazo.wsjtds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/** Starts the backend stand-in at the app's server address, and waits for the app's replies. */
public final class Backend {

    /** The stand-in, with the app's start (register, fetch the app data) done against it. */
    public static BackendServer start() {
        enableClicks();
        BackendServer server = BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        HotCarApplication.getApplication().fastImple();
        await(() -> DataSaveUtils.getInstance().getUpdate().getSwt() != null);
        return server;
    }

    /** The test's own call that makes this device's account a member, and the app data fetched again. */
    public static void makePaid(BackendServer server, String time) {
        server.makePaid(Utils.getDeviceId(), time);
        HotCarApplication.getApplication().fastImple();
        await(() -> DataSaveUtils.getInstance().isVip());
    }

    /** Runs the main looper until done holds; fails after 5 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; ; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", i < 500);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** ButterKnife drops a click until the main looper runs its re-enable, which a test's end can leave queued. */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Clicks the view with that id on the screen, then runs the main looper. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen that activity started last, or the action of an intent that names none (a share's chooser). */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
