package com.fenberen.util;

import android.os.Build;

import java.util.Locale;

/**
 * Utility methods for devices.
 */
public final class DeviceUtils {

    /**
     * Checks whether the device model is "milestone" or "droid".
     */
    public static boolean isLegacyDevice() {
        // Locale.US keeps lowercasing independent of the device locale. The match is exact, so
        // "droid 2" does not count.
        String model = Build.MODEL.toLowerCase(Locale.US);

        return model.equals("milestone") || model.equals("droid");
    }
}
