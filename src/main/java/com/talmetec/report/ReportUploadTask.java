/*
 * Runnable that calls the reporter's static upload with the application context while holding the
 * reporter's lock; any exception is logged and swallowed.
 */
package com.talmetec.report;

import android.content.Context;
import com.talmetec.util.Logger;

final class ReportUploadTask implements Runnable {
    final ReportManager reporter;
    private Context context;

    ReportUploadTask(ReportManager reporter, Context context) {
        this.reporter = reporter;
        // Keeps the application context, so the queued task does not hold on to a short-lived
        // caller context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try {
            synchronized (reporter.lock) {
                ReportManager.upload(reporter, this.context);
            }
        } catch (Exception e) {
            Logger.logError("nvfjsidyqoarvjcziyyltnps", "Exception occurred in ReportMessageHandler", e);
        }
    }
}
