/*
 * Stand-in for the ad and points SDK: it reports the recommendation entry enabled, shows a plain
 * recommendation prompt, hands shared text to the host's chooser, knows no newer version, and
 * answers every points check unpaid. Only a test's own call to setPaid marks it paid.
 */
package com.app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.promo.StatusListener;

public class UpdateChecker {
    public static boolean isPromptEnabled;
    private static boolean paid;
    private final Activity activity;

    public UpdateChecker(Activity activity, int placement) {
        this.activity = activity;
    }

    /** For tests only: what the points account answers from now on. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Reports the entry enabled once the main looper runs, after every tab has registered. */
    public void setListener(final StatusListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStatusChanged(0, true);
            }
        });
    }

    /** Shows the recommendation prompt for the app's own store page. */
    public void showRecommendPrompt(Activity host, boolean fromMenu) {
        String url = "market://details?id=" + host.getPackageName();
        AppInfoHelper2 decoder = new AppInfoHelper2();
        new AlertDialog.Builder(host)
                .setTitle("精品推荐")
                .setMessage("为煲耳机评分")
                .setPositiveButton("打开", new UpdatePromptListener(3, url, decoder, host,
                        "煲耳机", 0, 0, 0, "精品推荐", "recommend"))
                .setNegativeButton("下载", new UpdatePromptListener(1, url, decoder, host,
                        "煲耳机", 0, 0, 0, "精品推荐", "recommend"))
                .show();
    }

    public void shareContent(String title, String text, Object image) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }

    /** Knows of no newer version. */
    public boolean checkUpdate(Context context, boolean showDialog) {
        return false;
    }

    /** The points check that gates new modes: unpaid unless a test marked it paid. */
    public static boolean checkAndShowPrompt(Activity host, int points, int needed, String key,
            Object listener) {
        if (!paid) {
            Toast.makeText(host, "积分不足" + needed + "，不能新建模式", Toast.LENGTH_LONG).show();
        }
        return paid;
    }
}
