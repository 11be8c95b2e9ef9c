/*
 * Helpers that drive the sign-in and main screens under Robolectric the way a user would, and keep
 * each test in step with the app's background work. openSignIn sets up a synchronous WorkManager
 * before it builds LoginActivity. signIn fills the fields and taps the button, and openMain chains
 * the two, waits for the sign-in screen to finish and builds the activity it started. waitFor and
 * stop both run the main looper in 20 ms steps, until a condition holds or the app is quiet. tap
 * and longTap refuse views that are not visible, and stop must run at the end of every test.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

/** Drives the sign-in screen as a user would, against the stand-in forge server. */
final class SignInSupport {

    static {
        // Robolectric's JVM reports its own VM name; Retrofit then takes the host for plain Java
        // and answers on its network threads instead of Android's main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private SignInSupport() {
    }

    static LoginActivity openSignIn() {
        // On a device androidx.startup starts WorkManager with the app, which Robolectric does not;
        // work then runs at once, on the thread that enqueues it.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // setup() runs create, start and resume, so the layout and its bindings exist by the time
        // the activity is returned.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        return controller.get();
    }

    /** Types the URL (without its scheme), picks the protocol and the token, and taps sign in. */
    static void signIn(LoginActivity activity, String url, String token) {
        // Only a URL that begins with https selects HTTPS; anything else, including a bare host,
        // selects HTTP.
        String protocol = url.startsWith("https") ? "HTTPS" : "HTTP";
        // Passing false sets the text without filtering the dropdown on it.
        activity.binding.protocolSpinner.setText(protocol, false);
        activity.binding.instanceUrl.setText(url.replaceFirst("^https?://", ""));
        activity.binding.loginTokenCode.setText(token);
        tap(activity.binding.loginButton);
    }

    /** Signs in with the token on the sign-in screen and opens the main screen that it goes to. */
    static MainActivity openMain(String url, String token) {
        LoginActivity login = openSignIn();
        signIn(login, url, token);
        // The sign-in screen finishes only after a successful login, so once it has finished its
        // intent to the main screen has been started.
        waitFor(login::isFinishing);
        // getNextStartedActivity removes the intent it returns, so a later call gets the next one,
        // or null.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Stops the server once no request of the app is on its way and the main thread has run the
     * answers' callbacks: a request left running would fail when the server stops, and its
     * callback would run in the next test.
     */
    static void stop(ForgeServer server) {
        // After ten seconds it gives up and stops the server anyway, so a test never hangs here.
        long end = System.currentTimeMillis() + 10_000;
        // Quiet means three checks in a row, about 60 ms, with nothing running; any busy check
        // sets the count back to zero.
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            // Callbacks that are already posted run first, so answers that have arrived are
            // handled before the threads are inspected.
            shadowOf(Looper.getMainLooper()).idle();
            // OkHttp names a thread after the call that it runs, until the callback is handed on;
            // the app's own threads run its code until they hand on theirs.
            boolean busy = server.answering() || Thread.getAllStackTraces().entrySet().stream().anyMatch(thread -> thread.getKey() != Thread.currentThread()
                    && (thread.getKey().getName().startsWith("OkHttp http") || Arrays.stream(thread.getValue()).anyMatch(SignInSupport::appCode)));
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        server.stop();
    }

    /**
     * True for a frame of a class whose name begins with unnamed. or org.zenrebex.gitnex., except
     * the stubs package, so the server's own code never counts as the app's work.
     */
    private static boolean appCode(StackTraceElement frame) {
        String name = frame.getClassName();
        return name.startsWith("unnamed.") || name.startsWith("org.zenrebex.gitnex.") && !name.startsWith("org.zenrebex.gitnex.stubs.");
    }

    /** The screen that the activity started last, checked to be of the class. */
    static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class name is read from the intent's component, so an intent to a different screen
        // fails here with both names shown.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main thread's tasks until the condition holds, or fails after thirty seconds. */
    static void waitFor(BooleanSupplier condition) {
        // This is wall-clock time, because answers come in on real network threads while the
        // looper's clock does not move.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // idle() runs only the tasks that are already due; delayed tasks wait for the clock to
            // advance.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The text of the latest toast goes into the failure as a hint; it is null if no
                // toast was shown.
                throw new AssertionError("timed out; last message: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view as a user can: it must be shown and a part of it must lie on its window. */
    static void tap(View view) {
        // onScreen is the first operand here, so the visibility check runs before every branch.
        if (!onScreen(view).hasOnClickListeners() && view.getParent() instanceof AdapterView<?> list) { // a list's row: the list clicks its item
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (!view.isClickable()) { // a word: the finger touches the view drawn over it (its icon's) there
            // at receives the view's top-left corner in window coordinates, and the touch lands on
            // its centre: a 100×40 view at (10, 200) is touched at (60, 220).
            int[] at = new int[2];
            view.getLocationInWindow(at);
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Both events carry the same time, so they make an instant tap and not a long
                // press; the final 0 means no meta keys.
                view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
            }
            // On the up event the touched view posts its click to the main thread, and this runs
            // it.
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            view.performClick();
        }
    }

    /** Presses the view long, as a user can (see tap). */
    static void longTap(View view) {
        // Unlike tap, there is no list or touch fallback, so the view's own long-click listener
        // must handle the press.
        onScreen(view).performLongClick();
    }

    private static View onScreen(View view) {
        // 20 ms of main-thread time runs first, so pending layout and animations settle before
        // visibility is judged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Rect visible = new Rect();
        // isShown requires the view and all its ancestors to be visible; getGlobalVisibleRect is
        // false when no part lies in the window, and an empty rectangle catches a view of zero
        // size.
        if (!view.isShown() || !view.getGlobalVisibleRect(visible) || visible.isEmpty()) {
            throw new AssertionError("not on the screen: " + view + " at " + visible);
        }
        return view;
    }
}
