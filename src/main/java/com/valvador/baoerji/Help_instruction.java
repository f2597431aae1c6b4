/*
 * Shows one help answer: it reads the title and numeric id from the intent, asks
 * PlayUtils.findInstruction for the text matched by a pattern built from the id, and displays
 * both. Like the other screens it closes on start when the Document file in the app's data
 * directory is missing.
 */
package com.valvador.baoerji;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.support.UpdateChecker;
import app.listener.MenuClickListener;
import util.PlayUtils;

import java.io.File;

public class Help_instruction extends Activity {
	Button backButton;
	TextView titleView, contentView;

	@Override
	protected void onStart() {
		super.onStart();
		// 必须检查文件Document是否存在，否则不准进入该类
		String path = getFilesDir().getParent() + "/Document";
		File file = new File(path);
		if (file.exists() == false) {
			Help_instruction.this.finish();
		} else {
			if (UpdateChecker.isPromptEnabled) {
				if (file.exists() == false) {
					Help_instruction.this.finish();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 接收 帮助 传过来的数据
		int helpContentId = getIntent().getIntExtra("id", 0);
		String titleText = getIntent().getStringExtra("title");
		PlayUtils settings = new PlayUtils();
		// The pattern captures everything, line breaks included because of [\s\S], between the id
		// and the id followed by @; for id 3 it is 3([\s\S]*)3@, and the greedy star runs to the
		// last 3@ in the text.
		String contentText = settings.findInstruction(Help_instruction.this,
				helpContentId + "([\\s\\S]*)" + helpContentId + "@");
		setContentView(R.layout.help_instruction);
		contentView = (TextView) findViewById(R.id.help_instruction);
		titleView = (TextView) findViewById(R.id.cook_name);
		titleView.setText(titleText);
		backButton = (Button) findViewById(R.id.cook_btn_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MenuClickListener(this, null));
		System.out.println(contentText);
		// The five leading spaces indent the first line of the answer.
		contentView.setText("     " + contentText);
	}

	/**
	 * 返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The activity finishes on Back, and super.onKeyDown still runs and its result is
			// returned.
			Help_instruction.this.finish();
		}
		return super.onKeyDown(keyCode, event);

	}

}
