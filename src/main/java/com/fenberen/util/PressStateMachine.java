package com.fenberen.util;

import android.os.SystemClock;

/**
 * The hold/press/double-press state machine.
 */
public final class PressStateMachine {
    /**
     * 1 between onDown and onUp, 0 otherwise.
     */
    private int held = 0;

    /**
     * 0 is idle, 1 follows a first release, 2 follows a second release within the double-tap
     * timeout.
     */
    public int state = 0;
    public long pressTime = 0;
    private boolean cancelled = false;
    public boolean longPressed = false;
    private final boolean doubleTapEnabled;

    /**
     * Indicates if this state machine supports double tapping.
     */
    public PressStateMachine(boolean enableDoubleTap) {
        doubleTapEnabled = enableDoubleTap;
    }

    /**
     * The control passes the (pointer) "down" event to the state machine.
     */
    public final void onDown() {
        held = 1;
        longPressed = false;
    }

    /**
     * The control passes another (pointer) press event to the state machine.
     */
    public final void onOtherTouch() {
        // A touch while held cancels this press. The next onUp then returns state to 0 instead of
        // advancing it.
        if (held == 1) {
            // Another key has been pressed
            cancelled = true;
        } else if (state == 1) {
            // Another key pressed in-between an "click-pause"
            longPressed = true;
        }
    }

    /**
     * Attempts to consume a long press event.
     *
     * @return true if the long press event was consumed
     */
    public final boolean consumeLongPress() {
        boolean result = false;

        // True at most once per tap, because state goes back to 0 and a second call returns false.
        if ((held != 1) && (state == 1) && longPressed) {
            result = true;
            state = 0;
        }

        return result;
    }

    /**
     * The control passes the (pointer) "up" event to the state machine.
     *
     * @param doubleTapTimeout the time in millis which indicates a double tap (in case
     *     the state machine supports it)
     */
    public final void onUp(int doubleTapTimeout) {
        held = 0;

        if (!cancelled) {
            switch (state) {
                case 0:
                    state = 1;
                    // elapsedRealtime is monotonic, so wall-clock changes cannot distort the
                    // interval.
                    pressTime = SystemClock.elapsedRealtime();
                    longPressed = false;
                    break;

                case 1:
                    // Measured from the first release. With a 300 ms timeout, a second release
                    // after 250 ms gives state 2; after 300 ms it gives 0.
                    if (doubleTapEnabled &&
                            (doubleTapTimeout > (SystemClock.elapsedRealtime() - pressTime))) {
                        state = 2;
                    } else {
                        state = 0;
                    }
                    break;

                case 2:
                    state = 0;
                    break;

                default:
                    // Nothing to do
                    break;
            }
        } else {
            state = 0;
        }

        // A cancel affects only the press it occurred in.
        cancelled = false;
    }

    /**
     * Resets the state machine to default state.
     */
    public final void reset() {
        held = 0;
        cancelled = false;
        state = 0;
        pressTime = 0;
        longPressed = false;
    }

    /**
     * Checks if the state machine is in the hold state.
     *
     * @return true if in the hold state
     */
    public final boolean isHeld() {
        return held == 1;
    }

    /**
     * Checks if the state machine is in active mode
     *
     * @return true if active mode
     */
    public final boolean isActive() {
        return (held == 1) || (state != 0);
    }

    /**
     * Checks if the state machine is in double-tap state.
     */
    public final boolean isDoubleTap() {
        return (held != 1) && (state == 2);
    }

    /**
     * Toggles the current double-tapped state.
     */
    public final void toggleDoubleTap() {
        // Read before reset, which sets state to 0.
        boolean doubleTap = (state == 2);

        reset();
        if (doubleTap) {
            state = 0;
        } else {
            state = 2;
        }
    }
}
