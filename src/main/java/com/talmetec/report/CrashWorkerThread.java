/*
 * Runs one CrashMonitor call off the caller's thread: action 0 sends reports, 1 saves them, and
 * any other value does nothing.
 */
package com.talmetec.report;

import android.content.Context;

final class CrashWorkerThread extends Thread {

    CrashWorkerThread(CrashMonitor manager, Context context, int methodId) {
        super();
        owner = manager;
        // Keeps the application context, so a passed Activity is not held for the life of the
        // thread.
        appContext = context.getApplicationContext();
        action = methodId;
    }

    @Override
    public void run() {
        try {
            synchronized(lock) {
                switch(action) {
                case 0:
                    owner.sendReports(appContext);
                    break;
                case 1:
                    owner.saveReports(appContext);
                    break;
                default:
                    break;
                }

            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so a failing send or save just ends the
            // thread.
            com.talmetec.util.Logger.logError("nvfjsidyqoarvjcziyyltnps",
                    "Exception occurred in invokehander.", e);
        }
    }

    private final Object lock = new Object();
    final CrashMonitor owner;
    private Context appContext;
    private int action;
}
