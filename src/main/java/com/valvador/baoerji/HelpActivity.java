/*
 * Shows a fixed list of seven help questions and opens Help_instruction for the tapped one,
 * passing its title and its list position as the id. setupViews builds the list, binds it through
 * SimpleListAdapter and registers a HelpRecommendReceiver for the "recommend" action, which
 * onDestroy unregisters when it exists.
 */
package com.valvador.baoerji;

import android.app.ListActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.adapter.SimpleListAdapter;
import entity.FileEntry;
import app.listener.MenuClickListener;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends ListActivity {
	public static boolean isInitialized = false;
	private Button settingsButton;
	Button recommendButton;
	HelpRecommendReceiver helpReceiver;// 推荐广播接收器
	private SimpleListAdapter helpAdapter;// 帮助列表适配器
	private List helpItems;// 帮助条目列表
	private int[] itemLayouts = { R.layout.help_instruction };

	public void setupViews() {
		setContentView(R.layout.help);
		// 新建帮助条目
		helpItems = buildHelpItems();
		helpAdapter = new SimpleListAdapter(this, helpItems);
		getListView().setAdapter(helpAdapter);

		settingsButton = (Button) findViewById(R.id.back);// 打开设置
		settingsButton.setOnClickListener(new MenuClickListener(this, "re"));
		settingsButton.setVisibility(View.VISIBLE);
		helpReceiver = new HelpRecommendReceiver(this);
		IntentFilter intentFilter = new IntentFilter("recommend");
		// Only instances that ran setupViews have helpReceiver set, which is why onDestroy checks
		// for null.
		this.registerReceiver(helpReceiver, intentFilter);
	}

	/**
	 * 创建帮助条目列表
	 */
	public List buildHelpItems() {
		// Order matters: position 0 to 6 becomes the id Help_instruction uses to look up the
		// answer text, so reordering or inserting titles changes which answer each title shows.
		List list = new ArrayList();

		FileEntry entry0 = new FileEntry();
		entry0.setTitle("什么是煲耳机?");
		list.add(entry0);

		FileEntry entry1 = new FileEntry();
		entry1.setTitle("煲耳机有那些步骤?");
		list.add(entry1);

		FileEntry entry2 = new FileEntry();
		entry2.setTitle("我该使用哪种音频煲耳机?");
		list.add(entry2);

		FileEntry entry3 = new FileEntry();
		entry3.setTitle("我的耳机要煲多长时间?");
		list.add(entry3);

		FileEntry entry4 = new FileEntry();
		entry4.setTitle("煲耳机有哪些注意事项?");
		list.add(entry4);

		FileEntry entry5 = new FileEntry();
		entry5.setTitle("煲耳机真的有用吗?");
		list.add(entry5);

		FileEntry entry6 = new FileEntry();
		entry6.setTitle("煲耳机手机为什么会发热?");
		list.add(entry6);
		return list;
	}

	/**
	 * 建立活动
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static flag means only the first instance alive calls setupViews, which is also where
		// the content view is set; onDestroy clears it for the next one.
		if (!isInitialized) {
			setupViews();
		}
		isInitialized = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (helpReceiver != null)
			unregisterReceiver(helpReceiver);
		isInitialized = false;
	}

	/**
	 *开启 Help_instruction 类，并将 id , title 传入过去
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent intent = new Intent();
		intent.setClass(this, Help_instruction.class);
		// The position indexes helpItems directly because the adapter was built from the same list
		// in the same order.
		FileEntry entry = (FileEntry) helpItems.get(position);
		intent.putExtra("title", entry.getTitle());
		intent.putExtra("id", position);
		this.startActivity(intent);
	}
}
