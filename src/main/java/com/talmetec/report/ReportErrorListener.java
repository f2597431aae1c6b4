/*
 * Callback that receives a context and the throwable that caused a failure.
 */
package com.talmetec.report;

import android.content.Context;

interface ReportErrorListener {
    public void onFailure(Context context, Throwable cause);
}
