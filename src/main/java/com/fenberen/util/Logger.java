package com.fenberen.util;

/**
 * Interface for a global logger. In principal every class which implements
 * this interface could be used.
 */
public interface Logger {

    /**
     * Logging informational messages.
     *
     * @param tag the tag for the message
     * @param msg the complete message string
     */
    void info(String tag, String msg);

    /**
     * Logging warning messages.
     *
     * @param tag the tag for the message
     * @param msg the complete message string
     */
    void warn(String tag, String msg);

    /**
     * Logging error messages.
     *
     * @param tag the tag for the message
     * @param msg the complete message string
     */
    void error(String tag, String msg);
}
