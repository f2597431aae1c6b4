/*
 * Runs the second wizard step, which picks the sound for the custom mode. Tapping option1 or
 * option2 selects a bundled noise (type 0 or 1) and stores its raw resource id as the path.
 * Option3 opens ExDialog to browse /sdcard, and onActivityResult stores the returned path as type
 * 2, with its last path segment as the sound name. The next button forwards the CookSetting to
 * Step3. The activity is added to PlayUtils.items in onCreate and removed by the back button or
 * back key.
 */
package com.valvador.baoerji;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.support.UpdateChecker;

import entity.CookSetting;

import java.io.File;

import util.ExDialog;
import util.PlayUtils;

public class Step2 extends Activity implements View.OnClickListener {
	private RelativeLayout option1Layout;
	private RelativeLayout option2Layout;
	private RelativeLayout option3Layout;

	private TextView stepTitle;
	private CookSetting cook;
	private Button nextButton;
	private Button backButton;
	private ImageView option1Image;
	private ImageView option2Image;
	private ImageView option3Image;

	@Override
	protected void onStart() {
		super.onStart();
		File f = new File(this.getFilesDir().getParent() + "/Document");
		if (!f.exists()) {
			finish();
		} else {
			if ((UpdateChecker.isPromptEnabled == true)) {
				if (f.exists() == false) {
					finish();
				}
			}
		}
	}

	public void initViews() {
		option1Layout = (RelativeLayout) findViewById(R.id.option1);
		option2Layout = (RelativeLayout) findViewById(R.id.option2);
		option3Layout = (RelativeLayout) findViewById(R.id.option3);
		option1Image = (ImageView) findViewById(R.id.option1_check);
		option2Image = (ImageView) findViewById(R.id.option2_check);
		option3Image = (ImageView) findViewById(R.id.option3_check);

		nextButton = (Button) findViewById(R.id.collect_next);
		backButton = (Button) findViewById(R.id.back_back);
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		stepTitle = (TextView) findViewById(R.id.app_title);

		option1Layout.setOnClickListener(this);
		option2Layout.setOnClickListener(this);
		option3Layout.setOnClickListener(this);

		stepTitle.setText(" 第二步：请选择一段煲烫音频");

		// Only the check images are set here; cook is not changed until an option is tapped, so it
		// keeps whatever type and path arrived from Step1.
		option1Image.setBackgroundResource(R.drawable.patch_check_checked);
		option2Image.setBackgroundResource(R.drawable.patch_uncheck);
		option3Image.setBackgroundResource(R.drawable.ic_normal);
	}

	/**
	 * Tags the ExDialog request, so onActivityResult ignores results that carry any other code.
	 */
	int requestCode = 1;

	@Override
	// 从调起的Activity返回的调用
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick (anything but RESULT_OK) leaves cook unchanged.
		if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {

			TextView tv = (TextView) this.findViewById(R.id.selectionValue);
			tv.setText("select: " + data.getStringExtra("path"));
			cook.setPath(data.getStringExtra("path"));// 保存用户选取的音频路径
			cook.setType(2);// 指定类型为2

			String result = data.getStringExtra("path");
			// The file name is the last segment: /sdcard/music/a.mp3 splits into an empty first
			// element, sdcard, music and a.mp3, so results[length - 1] is a.mp3.
			String[] results = result.split("/");
			System.out.println(results);// 注意取最后那个值
			cook.setSoundName(results[results.length - 1]);// 保存音频的文件名
		}
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.back_back:
			// Index 1 is this step's slot when Step1 and Step2 were added in order.
			PlayUtils.items.remove(1);
			finish();// 点击返回按钮,销毁自身即为返回
			break;
		case R.id.collect_next:// 点击下一步按钮,启动第三个Activity
			intent.setClass(this, Step3.class);
			intent.putExtra("diycook", cook);// 传入cook,继续记录下用户设定的信息
			startActivity(intent);
			break;
		case R.id.option1:// 选择预设音乐(粉红噪)
			option1Image.setBackgroundResource(R.drawable.patch_check_checked);
			option2Image.setBackgroundResource(R.drawable.patch_uncheck);
			option3Image.setBackgroundResource(R.drawable.ic_normal);
			System.out.println("111111111111");
			cook.setType(0);
			// For types 0 and 1 the path holds the raw resource id as a decimal string; only type
			// 2 stores a file path.
			cook.setPath(R.raw.pink_noise + "");
			cook.setSoundName("粉红噪");
			break;
		case R.id.option2:// 选择预设音乐(白噪)
			option1Image.setBackgroundResource(R.drawable.patch_uncheck);
			option2Image.setBackgroundResource(R.drawable.patch_check_checked);
			option3Image.setBackgroundResource(R.drawable.ic_normal);
			System.out.println("222222222222222");
			cook.setType(1);
			cook.setPath(R.raw.white_noise + "");
			cook.setSoundName("白噪");
			break;
		case R.id.option3:// 选择sd卡上的音频
			option1Image.setBackgroundResource(R.drawable.patch_uncheck);
			option2Image.setBackgroundResource(R.drawable.patch_uncheck);
			// This only marks option3 as chosen; cook changes when ExDialog returns a result.
			option3Image.setBackgroundResource(R.drawable.ic_normal_checked);
			// 此处使用ExDialog产生dialog
			intent.setDataAndType(Uri.fromFile(new File("/sdcard")), "*/*");// 这里指定intent查询的路径及类型
			intent.setClass(this, ExDialog.class);
			startActivityForResult(intent, this.requestCode);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.step_two);
		cook = (CookSetting) getIntent().getSerializableExtra("diycook");// 接受传来的配置信息
		initViews();
		PlayUtils.items.add(this);
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			PlayUtils.items.remove(this);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
