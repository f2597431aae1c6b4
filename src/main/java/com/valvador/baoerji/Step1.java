/*
 * Runs the first step of the custom-mode wizard: it takes the CookSetting passed in as diycook and
 * lets the user name it. When the name is non-blank and not already in the diydata2 table, it
 * forwards the updated setting to Step2. onCreate reads the extra before initViews, which fills
 * the text field from it. It then adds this activity to the shared PlayUtils.items list, from
 * which the back button or back key removes it.
 */
package com.valvador.baoerji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.support.UpdateChecker;

import entity.CookSetting;
import entity.MyEditText;

import java.io.File;

import util.DbHelper;
import util.PlayUtils;

public class Step1 extends Activity implements View.OnClickListener {
	private Button nextButton;
	private Button backButton;

	private MyEditText nameInput;
	private CookSetting cook;// 记住当前用户已经定义好的配置参数
	private TextView stepTitle;

	@Override
	protected void onStart() {
		super.onStart();
		// The activity closes itself at start when no Document folder exists in the parent of the
		// app's files directory.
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
		nextButton = (Button) findViewById(R.id.collect_next);
		backButton = (Button) findViewById(R.id.back_back);
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// id_edittext是自定义EditText类型的控件
		nameInput = (MyEditText) findViewById(R.id.id_edittext);
		stepTitle = (TextView) findViewById(R.id.app_title);
		stepTitle.setText("第一步：请输入模式的名称");

		nameInput.setText(String.valueOf(cook.getName()));

	}

	/**
	 * Same values that MainPageActivity passes to DbHelper, so the duplicate-name check looks in
	 * the same table.
	 */
	String diyCategory = "diy";
	String createTableSql = "CREATE TABLE diydata2 (id int,name varchar(20),time int,volumSize int,mp3name varchar(50),num_mapname int,mp3url varchar(50),relativeLayout_id int,linearLayout_id int,btn_id int,imageV_id int,textview01 int,textview02 int,imageV01state varchar(20))";
	String tableName = "diydata2";

	// 响应各个按钮事件
	public void onClick(View v) {
		PlayUtils store=new PlayUtils();
		switch (v.getId()) {
		case R.id.back_back:
			// Index 0 is this step's slot when the steps were added in order; the back key removes
			// by reference instead.
			PlayUtils.items.remove(0);
			finish();
			
			break;
		case R.id.collect_next:// 下一步按钮事件
			// 创建sqlite数据库
			DbHelper dbhelper = new DbHelper(this, diyCategory, tableName,
					createTableSql);
			// Blank names are rejected first, then names that hasName already finds; only a new,
			// non-blank name is stored in cook and sent on.
			if(!store.isBlank(nameInput.getText().toString()))
			{if(!dbhelper.hasName(nameInput.getText().toString()))  //判断是否有重复的名称
			{Intent intent = new Intent();
			intent.setClass(this, Step2.class);
			cook.setName(nameInput.getText().toString());//保存用户定义的名字
			intent.putExtra("diycook", cook);
			startActivity(intent);}
			else Toast.makeText(this, "该名字已经存在", Toast.LENGTH_LONG).show();}
			else
				Toast.makeText(this, "名字不能为空", Toast.LENGTH_LONG).show();		
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.step_one);
		// initViews reads cook, so this must run before it.
		cook = (CookSetting) getIntent().getSerializableExtra("diycook");// 接受传来的配置信息,并记录在cook中
		System.out.println(String.valueOf(cook.getVolume() + cook.getTime())
				+ cook.getSoundName() + cook.getName() + cook.getType() + "step1");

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
