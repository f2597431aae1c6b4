package com.talmetec.report;

import android.content.Context;
import android.os.Build;

import com.talmetec.core.model.EventBuffer;
import com.talmetec.util.ContextUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds the reports in memory and posts the stored ones to the log server.
 */
class ReportManager {
    final Object lock = new Object();
    final ReportCache cache = new ReportCache();
    final Sink sink = new Sink();

    /** Fills the header of an upload with what describes this device. */
    static class Sink {
        /**
         * Each call stamps the current time, so every upload carries its own "ts".
         */
        void populate(JSONObject header) throws JSONException {
            header.put("device_model", Build.MODEL);
            header.put("os", "Android");
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("ts", System.currentTimeMillis());
        }
    }

    /**
     * Posts the stored reports to the first log URL that answers 200. Memory is cleared either
     * way; the stored copy is cleared only once a server has them, so each is sent once.
     */
    static void upload(ReportManager manager, Context context) throws JSONException {
        // The stored reports are read back into memory before counting, so the body also covers
        // what earlier runs saved.
        manager.cache.restore(context);
        // With nothing to send, no request is made and the stored file is left as it is.
        if (manager.cache.count() == 0) {
            return;
        }
        JSONObject report = new JSONObject();
        report.put("header", new ReportJson(manager));
        report.put("body", manager.cache.toJson());
        String body = report.toString();
        boolean sent = false;
        // The URLs are tried in order and the loop stops at the first 200. For example, with /down
        // then /ok both are asked and the second takes the body.
        for (int i = 0; i < ReportConfig.logUrls.length && !sent; i++) {
            sent = post(ReportConfig.logUrls[i], body);
        }
        // Clearing memory even after a failed post keeps the next restore from counting the same
        // records twice.
        manager.cache.clear();
        if (sent) {
            // The file is overwritten with an empty buffer, which writes {}, so nothing is sent
            // again.
            ReportStorage.save(context, new EventBuffer(), ContextUtil.getStorageKey(context));
        }
    }

    private static boolean post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // There are 10 s to connect and 10 s to read, so one silent URL can hold this for
            // about 20 s.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            // Only 200 counts as sent. Any other code, 201 and 204 included, moves on to the next
            // URL.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            // Timeouts are IOExceptions too. They are logged and then handled like a refused post.
            com.talmetec.util.Logger.logWarning("nvfjsidyqoarvjcziyyltnps", "No answer from " + url);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
