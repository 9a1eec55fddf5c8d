/*
 * Walks PressStateMachine through tap sequences, with the Robolectric system clock advanced by
 * hand. It checks when a second tap counts as a double tap, how another touch cancels a held press
 * or turns a finished tap into a long press, and how toggling flips the double tap. The machine is
 * built with double tap on, and every release uses a 300 ms timeout.
 */
package com.fenberen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PressStateMachineTest {
    private final PressStateMachine psm = new PressStateMachine(true);

    /**
     * Advances the clock first, so waitMs is the gap before this tap's press.
     */
    private void tap(long waitMs) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(waitMs));
        psm.onDown();
        psm.onUp(300);
    }

    @Test
    public void secondTapWithinTimeoutIsDoubleTapAndThirdResets() {
        psm.onDown();
        assertTrue(psm.isHeld());
        psm.onUp(300);
        assertEquals(1, psm.state);
        psm.onDown();
        // Double tap is decided on release, not on press: the second release comes 250 ms after
        // the first, which is inside the 300 ms timeout.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        assertFalse(psm.isDoubleTap());
        psm.onUp(300);
        assertTrue(psm.isDoubleTap());
        // A third tap resets the machine to inactive instead of counting further.
        tap(0);
        assertFalse(psm.isActive());
    }

    @Test
    public void secondTapAtTimeoutOrWithDoubleTapOffIsNoDoubleTap() {
        tap(0);
        // A gap equal to the timeout is too late: the second tap leaves state 0, not a new single
        // tap at state 1.
        tap(300);
        assertEquals(0, psm.state);
        PressStateMachine off = new PressStateMachine(false);
        // With double tap off, releases never leave state 0, even without a press before them.
        off.onUp(300);
        off.onUp(300);
        assertEquals(0, off.state);
    }

    @Test
    public void otherTouchWhileHeldCancelsOnlyThatPress() {
        tap(0);
        psm.onDown();
        // Another touch while a key is held cancels only that press; the following tap starts
        // again at state 1.
        psm.onOtherTouch();
        psm.onUp(300);
        assertEquals(0, psm.state);
        tap(0);
        assertEquals(1, psm.state);
    }

    @Test
    public void otherTouchAfterTapGivesLongPressConsumedOnce() {
        tap(0);
        assertFalse(psm.consumeLongPress());
        psm.onOtherTouch();
        // The long press is reported once; reading it clears it and leaves the machine inactive.
        assertTrue(psm.consumeLongPress());
        assertFalse(psm.consumeLongPress());
        assertFalse(psm.isActive());
    }

    @Test
    public void toggleDoubleTapSwitchesIt() {
        tap(0);
        psm.toggleDoubleTap();
        assertTrue(psm.isDoubleTap());
        psm.toggleDoubleTap();
        assertFalse(psm.isActive());
    }
}
