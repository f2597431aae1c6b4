/*
 * Runnable that merges and saves the reporter's cache while holding the reporter's lock; any
 * exception is logged rather than thrown, so the thread running the task continues.
 */
package com.talmetec.report;

import android.content.Context;
import com.talmetec.util.Logger;

final class ReportFlushTask implements Runnable {
    final ReportManager reporter;
    private Context context;

    ReportFlushTask(ReportManager reporter, Context context) {
        this.reporter = reporter;
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try {
            // Upload tasks take this same lock, so a flush and an upload never run at the same
            // time.
            synchronized (reporter.lock) {
                reporter.cache.mergeAndSave(this.context);
            }
        } catch (Exception e) {
            Logger.logError("nvfjsidyqoarvjcziyyltnps", "Exception occurred in ReportMessageHandler", e);
        }
    }
}
