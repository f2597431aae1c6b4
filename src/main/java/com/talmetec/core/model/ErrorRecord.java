/*
 * Captures one uncaught exception when constructed, stamping the current epoch milliseconds and
 * the full printed stack trace, which toJson emits under the keys ts and context.
 */
package com.talmetec.core.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One uncaught exception: when it happened and its stack trace.
 */
public class ErrorRecord {
    private final long time;
    private final String trace;

    public ErrorRecord(Throwable cause) {
        time = System.currentTimeMillis();
        trace = Log.getStackTraceString(cause);
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ts", time);
        json.put("context", trace);
        return json;
    }
}
