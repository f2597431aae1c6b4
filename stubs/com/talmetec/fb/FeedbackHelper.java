/*
 * Stand-in for the feedback SDK: a dialog to write feedback, which is handed to the host's
 * mail or share chooser instead of the SDK's server.
 */
package com.talmetec.fb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

public class FeedbackHelper {
    private static Context context;

    public static void init(Context host) {
        context = host;
    }

    public static void show() {
        final EditText input = new EditText(context);
        input.setHint("请写下您的建议");
        new AlertDialog.Builder(context)
                .setTitle("建议反馈")
                .setView(input)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        if (text.length() == 0) {
                            Toast.makeText(context, "反馈内容不能为空", Toast.LENGTH_LONG).show();
                            return;
                        }
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("text/plain");
                        send.putExtra(Intent.EXTRA_SUBJECT, "建议反馈");
                        send.putExtra(Intent.EXTRA_TEXT, text);
                        context.startActivity(Intent.createChooser(send, "建议反馈"));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
