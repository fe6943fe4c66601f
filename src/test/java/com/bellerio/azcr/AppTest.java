package com.bellerio.azcr;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.module.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh backend stand-in in-process for every test, and helpers that
 * drive the screens the way a user does, following the activities the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // utilcode's SPUtils keeps its stores in statics that outlive Robolectric's reset between tests.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("UserInfo").clear();
        SPUtils.getInstance("LaunchInfo").clear();
        BackendServer.start().stop();
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click guard is static: let it re-enable
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Holds the requests the app starts from now on, until the returned scheduler's triggerActions. */
    protected static TestScheduler holdRequests() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        return io;
    }

    /** Sends the held requests, and lets later ones go as they come. */
    protected static void release(TestScheduler io) {
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.triggerActions();
    }

    /** Runs a frame, so that views changed by the last step are laid out. */
    protected static void frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds, as the screens wait for the server. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next activity the app asked to start, which must be of the given class; it is started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = started();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** The next activity the app asked to start, or null; it is not started. */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A finger on the view through the given heights: down at the first, moves, up at the last. */
    protected static void drag(View v, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, action, v.getWidth() / 2f, ys[i], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Waits until the latest activity the app asked to start is of the given class, and starts it. */
    protected static <T extends Activity> T awaitNext(Class<T> cls) {
        waitUntil(cls.getSimpleName(), () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return intent != null && cls.getName().equals(intent.getComponent().getClassName());
        });
        return next(cls);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife ignores clicks until its posted re-enable runs, even in the next test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** utilcode's ToastUtils shows its own view: the text is in its android.R.id.message, not in ShadowToast's text. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return text(t.getView(), android.R.id.message);
    }

    /** Logs in through the login screen with the code the server printed. */
    protected void signIn(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        click(login, R.id.send_code);
        waitUntil("SMS code", () -> server.smsCode(phone) != null);
        type(login, R.id.et_code, server.smsCode(phone));
        click(login, R.id.login);
        waitUntil("token", () -> !SPUtils.getInstance().getString("token").isEmpty());
        waitUntil("login finished", login::isFinishing);
    }
}
