/*
 * Persists an EventBuffer as one UTF-8 JSON object in a private app file named by the caller's
 * key, and reads it back as a JSONObject. Both methods log and swallow I/O and JSON failures, so
 * callers see only null from load or a silent no-op from save.
 */
package com.talmetec.report;

import android.content.Context;

import com.talmetec.core.model.EventBuffer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the reports not yet sent as JSON in a file of the app's files folder.
 */
class ReportStorage {

    /** Returns null when nothing is stored or the file cannot be read. */
    static JSONObject load(Context context, String key) {
        try (InputStream in = context.openFileInput(key)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1, so a file of any size loads whole.
            for (int n; (n = in.read(buffer)) != -1;) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8"));
        } catch (FileNotFoundException e) {
            // A missing file only means nothing was stored yet, so it is not logged.
            return null;
        } catch (IOException | JSONException e) {
            com.talmetec.util.Logger.logError("nvfjsidyqoarvjcziyyltnps", "Cannot read " + key, e);
            return null;
        }
    }

    static void save(Context context, EventBuffer buffer, String key) {
        // MODE_PRIVATE replaces the file's whole content, so saving an empty buffer leaves just
        // {}.
        try (OutputStream out = context.openFileOutput(key, Context.MODE_PRIVATE)) {
            JSONObject json = new JSONObject();
            buffer.writeTo(json);
            out.write(json.toString().getBytes("UTF-8"));
        } catch (IOException | JSONException e) {
            com.talmetec.util.Logger.logError("nvfjsidyqoarvjcziyyltnps", "Cannot write " + key, e);
        }
    }
}
