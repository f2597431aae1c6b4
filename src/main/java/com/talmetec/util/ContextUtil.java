package com.talmetec.util;

import android.content.Context;

public class ContextUtil {

    /**
     * Names the file, in the app's files folder, that keeps the reports not yet sent.
     */
    public static String getStorageKey(Context context) {
        // The name is built from the package name, so each app that uses the reporter keeps its
        // own file.
        return "talmetec_reports_" + context.getPackageName();
    }
}
