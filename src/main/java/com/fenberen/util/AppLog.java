/*
 * Formats log messages with java.util.Formatter and passes them to a replaceable Logger, by
 * default one that writes to android.util.Log. The log methods are synchronized on the class
 * because they share one StringBuilder and Formatter. Each call formats the message, resets the
 * builder, hands the finished string to the logger and calls flushBuffer. The throwable variants
 * first format the message, then append a line separator and the throwable's string form.
 */
package com.fenberen.util;

import java.util.Formatter;
import java.util.Locale;

/**
 * A logger for the application.
 */
public final class AppLog {
    /**
     * This platform line separator is placed between the message and the throwable text in
     * formatThrowable.
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    /**
     * The logger is static and shared by every caller; setLogger swaps it, for example for a
     * NoOpLogger to silence output.
     */
    private static Logger logger = new AndroidLogger();

    /**
     * Sets the logger to use.
     *
     * @param logger the logger
     */
    public static void setLogger(Logger logger) {
        AppLog.logger = logger;
    }

    private static synchronized void flushBuffer() {
    }

    public static synchronized void flush() {
    }

    /**
     * The Formatter appends into this builder, so the builder holds the last call's text until
     * setLength(0) clears it. Locale.US fixes number formatting, so %.1f of 1.5 gives 1.5, not
     * 1,5, on any device locale.
     */
    private static final StringBuilder buffer = new StringBuilder(1024);
    private static final Formatter formatter = new Formatter(buffer, Locale.US);
    private static final String[] emptyArgs = new String[0];

    private static synchronized String formatMessage(String message,
                                                           Object[] args) {

        // With null or no args the message is returned as is, so a literal % in it is not read as
        // a format. With args, format("%d of %d", 2, 5) yields "2 of 5".
        String result = ((args == null) || (args.length == 0)) ? message
                : formatter.format(message, args).toString();

        // toString has already copied the text, so clearing the shared builder here keeps the next
        // message from starting with this one's text.
        buffer.setLength(0);

        return result;
    }

    private static synchronized String formatThrowable(String message,
                                                       Throwable th) {
        // This yields the message, the separator, then th.toString(), for example "Failed"
        // followed by a newline and "java.io.IOException: x".
        String result = formatter.format("%s%s%s", message, lineSeparator, th).toString();
        buffer.setLength(0);

        return result;
    }

    private static int counter = 0;

    public static synchronized void pause() {
    }

    public static synchronized void resume() {
    }

    public static synchronized void info(String tag, String message,
                                         Object... args) {
        String m = formatMessage(message, args);
        logger.info(tag, m);


        flushBuffer();
    }

    public static synchronized void warn(String tag,
                                         String message,
                                         Object... args) {
        String m = formatMessage(message, args);
        logger.warn(tag, m);

        flushBuffer();
    }

    public static synchronized void warnWithThrowable(String tag,
                                                      Throwable th,
                                                      String message,
                                                      Object... args) {
        String m = formatMessage(message, args);
        m = formatThrowable(m, th);
        logger.warn(tag, m);

        flushBuffer();
    }

    public static synchronized void error(String tag,
                                          String message,
                                          Object... args) {
        String m = formatMessage(message, args);
        logger.error(tag, m);

        flushBuffer();
    }

    public static synchronized void errorWithThrowable(String tag,
                                                       Throwable th,
                                                       String message,
                                                       Object... args) {
        String m = formatMessage(message, args);
        m = formatThrowable(m, th);
        logger.error(tag, m);

        flushBuffer();
    }
}
