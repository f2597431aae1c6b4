package com.talmetec.report;

import android.content.Context;

import com.talmetec.core.model.ErrorRecord;

/**
 * Records uncaught exceptions through its handler and hands the saved reports to the log server.
 */
class CrashMonitor implements ReportErrorListener {
    private final CrashExceptionHandler handler = new CrashExceptionHandler();
    private final ReportManager manager = new ReportManager();

    void install(Context context) {
        handler.setReporter(this);
        handler.install(context);
    }

    /** Runs on the failing thread, so the record is on disk before the previous handler runs. */
    @Override
    public void onFailure(Context context, Throwable cause) {
        // The record goes into memory first, so the save that follows writes it out with the rest.
        manager.cache.add(new ErrorRecord(cause));
        saveReports(context);
    }

    void flush(Context context) {
        // The posts run on a new thread, so the caller does not wait on the network, which can
        // take up to 10 s per log URL.
        new CrashWorkerThread(this, context, 0).start();
    }

    void sendReports(Context context) {
        // This runs on the calling thread and blocks it for as long as the posts take.
        new ReportUploadTask(manager, context).run();
    }

    void saveReports(Context context) {
        // This runs on the calling thread, so the save is done before this returns.
        new ReportFlushTask(manager, context).run();
    }
}
