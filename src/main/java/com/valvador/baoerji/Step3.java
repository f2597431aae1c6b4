/*
 * Runs the third wizard step, which lists six durations and records the tapped one as the mode's
 * time in minutes before passing the CookSetting on to Step4. The adapter built from
 * buildDurations shows the choices. onListItemClick updates both cook and the adapter's
 * highlighted row. The activity joins PlayUtils.items in onCreate and leaves it through the back
 * button or back key.
 */
package com.valvador.baoerji;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SelectableListAdapter;
import entity.CookSetting;
import entity.FileEntry;
import util.PlayUtils;

public class Step3 extends ListActivity implements View.OnClickListener {
	private SelectableListAdapter durationAdapter;//这里用到SelectableListAdapter
	private CookSetting cook;
	private Button nextButton, backButton;
	private TextView stepTitle;

	// 初始化控件
	public void initViews() {
		nextButton = (Button) findViewById(R.id.collect_next);
		backButton = (Button) findViewById(R.id.back_back);
		stepTitle = (TextView) findViewById(R.id.app_title);
		stepTitle.setText(" 第三步：请输入煲烫时长");
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		durationAdapter = new SelectableListAdapter(this, buildDurations());
		getListView().setAdapter(durationAdapter);//getListView()获得ListActivity提供的listview,将其adapter设置为加工好的durationAdapter
	}

	// 构造煲烫时长的选项列表(15~90分钟)
	public List buildDurations() {
		List items = new ArrayList();
		// i runs from 0 to 5, giving titles of 15, 30, 45, 60, 75 and 90 minutes.
		for (int i = 0; i < 6; i++) {
			FileEntry item = new FileEntry();
			item.setTitle(String.valueOf(i * 15 + 15) + "分钟");
			items.add(item);//只设置了title,列表显示的即为每一项的title
		}
		return items;
	}

	// 响应按钮事件
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_back: // 返回按钮
			// Index 2 is this step's slot when the three steps were added in order.
			PlayUtils.items.remove(2);
			finish();//调用自身销毁方法finish()
			break;
		case R.id.collect_next: // 下一步按钮,传递数据给step4
			Intent intent = new Intent();
			intent.setClass(this, Step4.class);//指定已设置好的class:step4
			intent.putExtra("diycook", cook);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diy_step3_time);

		cook = (CookSetting) getIntent().getSerializableExtra("diycook");// 接受传来的配置信息
		System.out.println("step3");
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


	// 响应用户选择煲烫时长的选项点击事件
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		System.out.println("step3 listview position:" + position);
		// Uses the same formula as the titles, so position 2 stores 45 and matches the 45-minute
		// row; without a tap, cook keeps the time it arrived with.
		cook.setTime((15 + position * 15));// 记录选择的煲烫时长
		durationAdapter.setSelectedPosition(position);
		durationAdapter.notifyDataSetChanged();
	}
}
