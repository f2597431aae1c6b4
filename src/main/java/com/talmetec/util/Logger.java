package com.talmetec.util;

import android.util.Log;

/**
 * The crash reporter's logger, written over android.util.Log.
 */
public class Logger {

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable cause) {
        // The cause's stack trace goes to the log together with the message.
        Log.e(tag, message, cause);
    }
}
