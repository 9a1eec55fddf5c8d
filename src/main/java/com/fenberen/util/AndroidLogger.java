package com.fenberen.util;

import android.util.Log;

/**
 * The default logger which in fact just delegates to the {@link Log}
 * class.
 */
public final class AndroidLogger implements Logger {
    /**
     * Each level maps directly onto the matching android.util.Log call, with no filtering here.
     */
    @Override
    public final void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public final void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public final void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
