package com.valvador.baoerji;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for the tabs: LocalActivityManager asks this hidden class whether an intent is
 * for the SDK sandbox, and Robolectric's package manager cannot answer it. No intent here is.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
        isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {

    /**
     * Every intent counts as outside the sandbox, so LocalActivityManager starts each tab as an
     * ordinary activity.
     */
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
