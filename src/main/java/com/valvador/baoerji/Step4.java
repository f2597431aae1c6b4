/*
 * Fourth step of building a custom mode. It takes the recipe passed in as "diycook" and lets the
 * user set the music volume with a seek bar. On confirm, it stores the volume percentage in the
 * recipe, finishes every earlier step activity recorded in PlayUtils.items and then itself, and
 * broadcasts "step4" with the recipe so that StepReceiver adds it as a new tile.
 */
package com.valvador.baoerji;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.support.UpdateChecker;
import entity.CookSetting;
import util.PlayUtils;

import java.io.File;

public class Step4 extends Activity implements View.OnClickListener {

	private Button confirmButton;// 保存按钮
	private Button backButton;// 返回按钮
	private TextView titleText;
	TextView volumePercentText;
	SeekBar volumeSeekBar;

	AudioManager audioManager;

	int maxVolume;// 调节范围
	int currentVolume;// 当前声音

	private CookSetting recipe;
	/**
	 * This stays at 30 until VolumeSeekListener sets it from a drag by the user.
	 */
	int volumePercent = 30;// 音量百分比

	
	@Override
	protected void onStart() {
		super.onStart();
		// 缺少 Document 目录时关闭页面
		File documentFile = new File(getFilesDir().getParent() + "/"
				+ "Document");
		if (!documentFile.exists()) {
			Step4.this.finish();
		} else {
			if (UpdateChecker.isPromptEnabled) {
				if (!documentFile.exists()) {
					Step4.this.finish();
				}
			}
		}
	}

	/**
	 * 初始化View对象
	 */
	public void initViews() {

		confirmButton = (Button) findViewById(R.id.create);
		backButton = (Button) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("第四步：请选择煲耳音量大小");
		confirmButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		volumePercentText = (TextView) findViewById(R.id.volume_progress_text);
		volumeSeekBar = (SeekBar) findViewById(R.id.seekBar_volume);

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeSeekBar.setMax(maxVolume);
		// The thumb starts at one third of the range, for example 5 of 15, and the system volume
		// changes only once the user drags it.
		volumeSeekBar.setProgress(maxVolume / 3);
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.create:
			// 创建Recipe

			recipe.setVolume(volumePercent);
			// 发送Broadcast通知生成一个自定义模式。
			intent.setAction("step4");
			// 将Recipe作为参数传递。
			intent.putExtra("diycook", recipe);
			// Every earlier step activity is finished before the list is cleared, so none of them
			// stay on the back stack.
			int i = 0;
			while (i < PlayUtils.items.size()) {
				((Activity) PlayUtils.items.get(i)).finish();
				i++;
			}

			System.out.println("----step4----");
			PlayUtils.items.clear();
			Step4.this.finish();

			// finish() only schedules the close, so the broadcast can still be sent afterwards.
			sendBroadcast(intent);

			break;

		case R.id.back:
			this.finish();
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diy_step4);

		Intent intent = getIntent();
		recipe = (CookSetting) intent.getSerializableExtra("diycook");

		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		// The back key still reaches the default handling after finish().
		return super.onKeyDown(keyCode, event);
	}
}
