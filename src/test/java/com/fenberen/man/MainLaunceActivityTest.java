/*
 * Drives the launcher entry activity under Robolectric and checks that it starts the home screen
 * only once. The first resume launches MainFragment and keeps the entry open. Any later resume, or
 * a recreation, finishes it without starting anything. getNextStartedActivity pops from a queue,
 * so each test reads the first launch before asserting that no further one follows.
 */
package com.fenberen.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fenberen.starting.settings.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The keyboard's settings entry, named in res/xml/method.xml. */
@RunWith(RobolectricTestRunner.class)
public class MainLaunceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstResumeOpensHomeAndALaterOneFinishes() {
        ActivityController<MainLaunceActivity> controller = Robolectric.buildActivity(MainLaunceActivity.class).setup();
        assertEquals(MainFragment.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(controller.get().isFinishing());
        // Pausing and resuming the same instance counts as a later resume, so the entry finishes
        // instead of opening home again.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRecreatedEntryFinishesInsteadOfOpeningHomeAgain() {
        ActivityController<MainLaunceActivity> controller = Robolectric.buildActivity(MainLaunceActivity.class).setup();
        // Reading the launch from setup here leaves the queue empty, so the final null check sees
        // only what the recreated instance starts.
        shadowOf(app).getNextStartedActivity();
        controller.recreate();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
