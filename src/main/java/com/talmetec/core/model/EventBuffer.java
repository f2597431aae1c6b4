/*
 * Buffers pending reports as three JSON arrays keyed launch, error and event, in that fixed order,
 * and each add overload appends one record's JSON to its kind's array. The constructor calls
 * clear, which puts a fresh array under every kind, so the lookups in add and append always find
 * one. readFrom and mergeFrom append rather than replace. writeTo emits only non-empty kinds, so
 * an empty buffer writes {} and a reader's optJSONArray then yields null.
 */
package com.talmetec.core.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The reports waiting to be sent, kept as one JSON array per kind of record.
 */
public class EventBuffer {
    private static final String[] KINDS = { "launch", "error", "event" };
    private final Map<String, JSONArray> records = new LinkedHashMap<String, JSONArray>();

    public EventBuffer() {
        clear();
    }

    /**
     * Total across kinds: two errors and one event give 3.
     */
    public int size() {
        int size = 0;
        for (JSONArray list : records.values()) {
            size += list.length();
        }
        return size;
    }

    public boolean hasPending() {
        return size() > 0;
    }

    public void clear() {
        for (String kind : KINDS) {
            records.put(kind, new JSONArray());
        }
    }

    public void add(SessionRecord session) {
        records.get("launch").put(session.toJson());
    }

    public void add(ErrorRecord error) {
        try {
            records.get("error").put(error.toJson());
        } catch (JSONException e) {
            // toJson declares JSONException, so it is rethrown unchecked and add keeps no throws
            // clause.
            throw new IllegalArgumentException(e);
        }
    }

    public void add(LogRecord log) {
        records.get("event").put(log.toJson());
    }

    /** Appends the records stored in json, as writeTo wrote them. */
    public void readFrom(JSONObject json) {
        for (String kind : KINDS) {
            append(kind, json.optJSONArray(kind));
        }
    }

    public void mergeFrom(EventBuffer other) {
        for (String kind : KINDS) {
            append(kind, other.records.get(kind));
        }
    }

    public void writeTo(JSONObject json) throws JSONException {
        for (Map.Entry<String, JSONArray> entry : records.entrySet()) {
            if (entry.getValue().length() > 0) {
                json.put(entry.getKey(), entry.getValue());
            }
        }
    }

    private void append(String kind, JSONArray list) {
        for (int i = 0; list != null && i < list.length(); i++) {
            records.get(kind).put(list.opt(i));
        }
    }
}
