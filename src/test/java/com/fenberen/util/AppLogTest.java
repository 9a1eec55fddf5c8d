/*
 * Checks that AppLog formats messages with String.format arguments and passes each level to
 * whichever Logger is set. Because the logger is static, restoreLogger puts an AndroidLogger back
 * after every test, so later tests write to Android's log again.
 */
package com.fenberen.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    private final List<String> lines = new ArrayList<>();

    private final Logger recorder = new Logger() {
        public void info(String tag, String msg) { lines.add("I " + tag + " " + msg); }
        public void warn(String tag, String msg) { lines.add("W " + tag + " " + msg); }
        public void error(String tag, String msg) { lines.add("E " + tag + " " + msg); }
    };

    @After
    public void restoreLogger() {
        AppLog.setLogger(new AndroidLogger());
    }

    @Test
    public void formatsAndRoutesEachLevel() {
        AppLog.setLogger(recorder);
        // The lone 50% is passed through as-is instead of being read as a format, so only calls
        // with arguments are formatted.
        AppLog.info("T", "%d items", 3);
        AppLog.warn("T", "50%");
        AppLog.error("T", "e");
        assertEquals(List.of("I T 3 items", "W T 50%", "E T e"), lines);
    }

    @Test
    public void withThrowableAppendsItOnANewLine() {
        AppLog.setLogger(recorder);
        Exception x = new IllegalStateException("x");
        AppLog.warnWithThrowable("T", x, "%s", "100%");
        // A null throwable still gets the separator and is written as null.
        AppLog.errorWithThrowable("T", null, "m");
        String sep = AppLog.lineSeparator;
        assertEquals(List.of("W T 100%" + sep + x, "E T m" + sep + "null"), lines);
    }

    @Test
    public void defaultWritesAndroidLogAndNoOpWritesNothing() {
        AppLog.info("T", "i");
        AppLog.warn("T", "w");
        AppLog.error("T", "e");
        AppLog.setLogger(new NoOpLogger());
        AppLog.error("T", "gone");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        assertEquals(3, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("e", logs.get(2).msg);
        assertEquals(Log.ERROR, logs.get(2).type);
    }
}
