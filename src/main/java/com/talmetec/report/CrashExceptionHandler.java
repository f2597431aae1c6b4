/*
 * Catches uncaught exceptions from any thread and hands each one to the ReportErrorListener given
 * to setReporter. It then passes the exception on to the default handler that was in place before,
 * so that handler still runs afterwards.
 */
package com.talmetec.report;

import android.content.Context;

class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    public CrashExceptionHandler() {
        super();
    }

    private void handleException(Throwable th) {

        if (th == null) {
            com.talmetec.util.Logger.logWarning("nvfjsidyqoarvjcziyyltnps",
                    "Exception is null in handleException");
            return;
        }
        // reporter is used without a null check, so setReporter must be called before the first
        // uncaught exception.
        reporter.onFailure(appContext, th);

    }

    public void install(Context context) {
        // Skipping this when already installed keeps previousHandler from being this object, which
        // would make uncaughtException call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            appContext = context.getApplicationContext();
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setReporter(ReportErrorListener listener) {
        this.reporter = listener;
    }

    @Override
    public void uncaughtException(Thread exceptionThread, Throwable exception) {

        handleException(exception);

        if (previousHandler != null) {
            previousHandler.uncaughtException(exceptionThread, exception);
        }
    }

    private Thread.UncaughtExceptionHandler previousHandler;
    private ReportErrorListener reporter;

    private Context appContext;
}
