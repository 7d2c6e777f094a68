package com.ironsource.adqualitysdk.sdk.amazon;

import android.util.Log;

/**
 * Writes errors to the Android log.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /**
     * Logs a message and its exception.
     *
     * @param tag     log tag
     * @param message message to log
     * @param e       exception to log with it, may be null
     * @param warning true to log as a warning, false as an error
     */
    public static void log(String tag, String message, Exception e, boolean warning) {
        // Both branches get the same tag, message and exception, and only the log level differs.
        if (warning) {
            Log.w(tag, message, e);
        } else {
            Log.e(tag, message, e);
        }
    }
}
