/*
 * On class load, one CrashMonitor is created and registered with a HandlerInstaller; install and
 * flush only pass the context on to that monitor.
 */
package com.talmetec.report;

import android.content.Context;

public class CrashReporter {

    private static final com.talmetec.core.handler.HandlerInstaller installer;
    private static final CrashMonitor monitor;

    static {
        monitor = new CrashMonitor();
        installer = new com.talmetec.core.handler.HandlerInstaller();
        installer.register(monitor);
    }

    public static void install(Context context) {
        monitor.install(context);
    }

    public static void flush(Context context) {
        monitor.flush(context);
    }
}
