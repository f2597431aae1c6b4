package com.talmetec.core.model;

import org.json.JSONObject;

/**
 * One use of the app, as the SDK describes it.
 */
public class SessionRecord {
    private final JSONObject json;

    /**
     * The given object itself is kept and later sent, so changes made to it afterwards show up in
     * the upload.
     */
    public SessionRecord(JSONObject json) {
        this.json = json;
    }

    JSONObject toJson() {
        return json;
    }
}
