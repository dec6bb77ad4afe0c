/*
 * Helpers that drive Robolectric's main looper for the screen tests. `click` advances the looper
 * clock by a second before tapping, and `idle` advances it by 100 ms. `await` alternates `idle`
 * with short real sleeps until its condition holds or ten seconds of wall time have passed.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Taps and waits for the screen tests. */
public final class Screens {
    /** Clicks after the screens' double-click guard (1 s) has passed. */
    public static void click(View view) {
        // `idleFor` moves the looper clock forward, so a time-based guard sees a full second since
        // the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (replies arrive on it) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, because replies come from real network threads that
        // need real time to answer; the 20 ms sleep gives them that time between looper runs.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Once the deadline passes, the test fails with the "timed out" message.
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
