package com.talmetec.core.model;

import org.json.JSONObject;

/**
 * One logged event, as the SDK describes it.
 */
public class LogRecord {
    private final JSONObject json;

    /**
     * The given object itself is kept and later sent, so changes made to it afterwards show up in
     * the upload.
     */
    public LogRecord(JSONObject json) {
        this.json = json;
    }

    JSONObject toJson() {
        return json;
    }
}
