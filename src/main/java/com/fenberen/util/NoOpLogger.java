package com.fenberen.util;

/**
 * An logger which does not write any log entry.
 */
public final class NoOpLogger implements Logger {
    /**
     * Passing this to AppLog.setLogger silences output, though AppLog still formats every message.
     */
    @Override
    public final void info(String tag, String msg) {
        // do nothing
    }

    @Override
    public final void warn(String tag, String msg) {
        // do nothing
    }

    @Override
    public final void error(String tag, String msg) {
        // do nothing
    }
}
