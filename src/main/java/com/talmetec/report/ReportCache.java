/*
 * Holds session, error and log records in an EventBuffer and moves them to and from storage under
 * the key from ContextUtil.getStorageKey. restore merges stored records into memory, and
 * mergeAndSave writes the memory records to storage and then empties memory. The add, clear and
 * toJson methods and both merge steps lock on this object, while storage reads and writes run
 * outside the lock.
 */
package com.talmetec.report;

import android.content.Context;
import android.util.Log;

import com.talmetec.core.model.ErrorRecord;
import com.talmetec.core.model.EventBuffer;
import com.talmetec.core.model.LogRecord;
import com.talmetec.core.model.SessionRecord;
import com.talmetec.util.ContextUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class ReportCache {
    private EventBuffer store;
    private int limit;
    private HashMap attrs;
    private HashMap indexes;

    public ReportCache() {
        super();
        this.store = new EventBuffer();
        this.attrs = new HashMap();
        this.indexes = new HashMap();
        // exceedsLimit uses a strict greater-than, so with a limit of 10 it turns true at the 11th
        // record.
        this.limit = 10;
    }

    public int count() {
        return this.store.size();
    }

    public void mergeAndSave(Context context) {
        // With nothing in memory, storage is neither read nor rewritten.
        if (count() > 0) {
            String key = ContextUtil.getStorageKey(context);
            JSONObject old = ReportStorage.load(context, key);
            EventBuffer buffer = new EventBuffer();
            if (old != null) {
                buffer.readFrom(old);
            }

            synchronized (this) {
                // Merging and clearing happen in one locked step, so a record added meanwhile is
                // either saved now or kept for the next call.
                buffer.mergeFrom(this.store);
                this.store.clear();
            }

            ReportStorage.save(context, buffer, key);
        }
    }

    public synchronized void add(SessionRecord session) {
        this.store.add(session);
    }

    public synchronized void add(ErrorRecord err) {
        this.store.add(err);
    }

    public synchronized void add(LogRecord log) {
        this.store.add(log);
    }

    public boolean exceedsLimit() {
        return this.store.size() > this.limit;
    }

    public void restore(Context context) {
        JSONObject json = ReportStorage.load(context, ContextUtil.getStorageKey(context));
        // A missing or empty stored object leaves memory untouched.
        if (json != null && json.length() != 0) {
            EventBuffer restored = new EventBuffer();
            restored.readFrom(json);
            synchronized (this) {
                this.store.mergeFrom(restored);
            }
        }
    }

    public boolean isPending() {
        return this.store.hasPending();
    }

    public synchronized JSONObject toJson() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            store.writeTo(result);
        } catch (Exception e) {
            Log.d("nvfjsidyqoarvjcziyyltnps", "", e);
            // On any failure, null is returned instead of a partly written object, so callers must
            // check for null.
            result = null;
        }
        return result;
    }

    public synchronized void clear() {
        this.store.clear();
    }
}
