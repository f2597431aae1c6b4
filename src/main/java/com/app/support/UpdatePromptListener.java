/*
 * Turns a tap on an update prompt dialog into one of two actions, chosen by actionType. When it is
 * 3, the stored url plus a suffix from decoder.decodeHexText is opened through an ACTION_VIEW
 * intent in a new task. Any other value starts UpdateService with the constructor's values packed
 * as intent extras. All state is set once in the constructor and only read in onClick. The pressed
 * button (which) is never checked, so every button wired to this listener does the same thing.
 */
package com.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.update.UpdateService;

/**
 * 更新提示框的点击事件监听器，
 * 根据更新方式的不同，直接打开链接或启动更新服务。
 */
class UpdatePromptListener implements DialogInterface.OnClickListener {

    /**
     * Only the value 3 takes the link branch; every other value, including 0 or a negative, starts
     * the service.
     */
    private final int actionType;

    private final String url;

    /**
     * Supplies the url suffix and every extra key; each comes from decodeHexText on an encoded
     * string rather than from a literal.
     */
    private final AppInfoHelper2 decoder;

    /**
     * Serves as the context for startActivity and startService and as the package context for the
     * explicit service intent.
     */
    private final Activity activity;

    private final String label;

    private final int priority;

    /**
     * Despite its name, this holds the constructor's style argument, which is sent as an int
     * extra.
     */
    private final int delay;

    /**
     * Holds the constructor's notificationFlags argument.
     */
    private final int retries;

    /**
     * Holds tipString, and channel below holds tagString; both are sent as string extras.
     */
    private final String message;

    private final String channel;

    UpdatePromptListener(final int actionType, final String url, final AppInfoHelper2 decoder, //NOSONAR
                              final Activity activity, final String label, final int notificationPriority,
                              final int style, final int notificationFlags, final String tipString, final String tagString) {
        super();
        this.actionType = actionType;
        this.url = url;
        this.decoder = decoder;
        this.activity = activity;
        this.label = label;
        this.priority = notificationPriority;
        this.delay = style;
        this.retries = notificationFlags;
        this.message = tipString;
        this.channel = tagString;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (actionType == 3) { // 直接打开链接
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // String concatenation turns a null url into the text null followed by the suffix, so
            // no exception comes from this line for a null url.
            intent.setData(Uri.parse(url
                    + decoder.decodeHexText("fogqpggbzkmxriwlxmhzedbpchlnowukn2fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn73fogqpggbzkmxriwlxmhzedbpchlnowukn74fogqpggbzkmxriwlxmhzedbpchlnowukn6174fogqpggbzkmxriwlxmhzedbpchlnowukn3D3fogqpggbzkmxriwlxmhzedbpchlnowukn1")));
            // The viewer is launched in a new task rather than on top of this activity's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity throws ActivityNotFoundException if no installed app handles the
            // resulting URI.
            activity.startActivity(intent);
        } else {
            // 启动更新服务
            final Intent intent = new Intent();
            // The intent is explicit, so it is delivered only to UpdateService, whatever intent
            // filters other apps declare.
            intent.setClass(activity, UpdateService.class);
            // Both the key and the value of this first extra are decoded strings.
            intent.putExtra(decoder.decodeHexText("fogqpggbzkmxriwlxmhzedbpchlnowukn7fogqpggbzkmxriwlxmhzedbpchlnowukn46167"),
                    decoder.decodeHexText("fogqpggbzkmxriwlxmhzedbpchlnowukn7fogqpggbzkmxriwlxmhzedbpchlnowukn3fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn8fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowuknF774fogqpggbzkmxriwlxmhzedbpchlnowukn26F7fogqpggbzkmxriwlxmhzedbpchlnowukn8"));
            intent.putExtra(decoder.decodeHexText("fogqpggbzkmxriwlxmhzedbpchlnowukn646fogqpggbzkmxriwlxmhzedbpchlnowuknFfogqpggbzkmxriwlxmhzedbpchlnowukn77fogqpggbzkmxriwlxmhzedbpchlnowukn6E5fogqpggbzkmxriwlxmhzedbpchlnowukn57fogqpggbzkmxriwlxmhzedbpchlnowukn2fogqpggbzkmxriwlxmhzedbpchlnowukn6C"), url);
            intent.putExtra(decoder.decodeHexText("7fogqpggbzkmxriwlxmhzedbpchlnowukn3fogqpggbzkmxriwlxmhzedbpchlnowukn617fogqpggbzkmxriwlxmhzedbpchlnowukn66fogqpggbzkmxriwlxmhzedbpchlnowukn5fogqpggbzkmxriwlxmhzedbpchlnowukn50fogqpggbzkmxriwlxmhzedbpchlnowukn61fogqpggbzkmxriwlxmhzedbpchlnowukn7fogqpggbzkmxriwlxmhzedbpchlnowukn46fogqpggbzkmxriwlxmhzedbpchlnowukn8"), label);
            // priority, delay and retries are put as int extras, so whatever reads them needs
            // getIntExtra.
            intent.putExtra(decoder.decodeHexText("7fogqpggbzkmxriwlxmhzedbpchlnowukn06Ffogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn96fogqpggbzkmxriwlxmhzedbpchlnowuknEfogqpggbzkmxriwlxmhzedbpchlnowukn7fogqpggbzkmxriwlxmhzedbpchlnowukn4"), priority);
            intent.putExtra(decoder.decodeHexText("fogqpggbzkmxriwlxmhzedbpchlnowukn7fogqpggbzkmxriwlxmhzedbpchlnowukn3fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn5fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn36Ffogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowuknEfogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn4fogqpggbzkmxriwlxmhzedbpchlnowukn4fogqpggbzkmxriwlxmhzedbpchlnowuknF70fogqpggbzkmxriwlxmhzedbpchlnowukn65fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowuknE"), delay);
            // A fixed 4 is sent here instead of a constructor value, so this extra is the same on
            // every click.
            intent.putExtra(decoder.decodeHexText("fogqpggbzkmxriwlxmhzedbpchlnowukn7fogqpggbzkmxriwlxmhzedbpchlnowukn4fogqpggbzkmxriwlxmhzedbpchlnowukn7970fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn5"), 4);
            intent.putExtra(decoder.decodeHexText("fogqpggbzkmxriwlxmhzedbpchlnowukn7fogqpggbzkmxriwlxmhzedbpchlnowukn0fogqpggbzkmxriwlxmhzedbpchlnowukn6F7fogqpggbzkmxriwlxmhzedbpchlnowukn369746fogqpggbzkmxriwlxmhzedbpchlnowukn9fogqpggbzkmxriwlxmhzedbpchlnowukn6Ffogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowuknE"), retries);
            intent.putExtra(decoder.decodeHexText("7469fogqpggbzkmxriwlxmhzedbpchlnowukn74fogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowuknC6fogqpggbzkmxriwlxmhzedbpchlnowukn5"), message);
            intent.putExtra(decoder.decodeHexText("7fogqpggbzkmxriwlxmhzedbpchlnowukn06fogqpggbzkmxriwlxmhzedbpchlnowukn16fogqpggbzkmxriwlxmhzedbpchlnowukn3fogqpggbzkmxriwlxmhzedbpchlnowukn6Bfogqpggbzkmxriwlxmhzedbpchlnowukn6fogqpggbzkmxriwlxmhzedbpchlnowukn167654E6fogqpggbzkmxriwlxmhzedbpchlnowukn16Dfogqpggbzkmxriwlxmhzedbpchlnowukn65"), channel);
            // The service is started with nine extras set, and nothing is reported back to the
            // dialog.
            activity.startService(intent);
        }
    }
}
