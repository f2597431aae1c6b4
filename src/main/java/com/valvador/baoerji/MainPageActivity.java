/*
 * Builds the app's main screen, where three child activities started through a
 * LocalActivityManager supply both the tab contents and the pages of a ViewPager, and first-run
 * setup seeds the SQLite table and the default settings. onCreate runs initData only while the
 * static initialized flag is false, registers a receiver for baoerjiType_action, and then builds
 * the pages and the tab indicators. The back key goes to showExitDialog or exitApp depending on
 * the background-play setting. exitApp broadcasts two close actions, unregisters the receiver, may
 * stop PlayService and resets the static flags, so the next onCreate here runs initData again.
 */
package com.valvador.baoerji;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.PlayService;
import util.DbHelper;
import util.PlayUtils;

public class MainPageActivity extends Activity {
	Context hostContext = null;
	LocalActivityManager localActivityManager = null;
	TabHost tabHost = null;
	ViewPager pager = null;
	List tabViews;
	private TypeReceiver typeReceiver;
	/**
	 * Starts the child activity under id_tag inside localActivityManager and returns its window's
	 * decor view for use as a pager page; the manager must already have had dispatchCreate called,
	 * which onCreate does before any call here.
	 */
	private View createTabView(String id_tag, Intent intent) {
		Log.d("EyeAndroid", "getView() called! id = " + id_tag);

		return localActivityManager.startActivity(id_tag, intent).getDecorView();
	}
	
	String diyCategory="diy";
	/**
	 * Passed with diyCategory and tableName to DbHelper; Step1 passes identical values, so both
	 * helpers address the same diydata2 table.
	 */
	String createTableSql="CREATE TABLE diydata2 (id int,name varchar(20),time int,volumSize int,mp3name varchar(50),num_mapname int,mp3url varchar(50),relativeLayout_id int,linearLayout_id int,btn_id int,imageV_id int,textview01 int,textview02 int,imageV01state varchar(20))";
	String tableName="diydata2";
	/**
	 * Static, so it outlives this activity instance within the process; onCreate skips initData
	 * while it is true, and exitApp sets it back to false.
	 */
	static boolean initialized=false;
	
	//init一些数据
	public void initData(){
		//创建sqlite数据库
          DbHelper dbhelper =new DbHelper(this, diyCategory, tableName, createTableSql);
          SQLiteDatabase db = dbhelper.getReadableDatabase();
          // A default row is inserted only when the table is empty, so repeated first-run setups
          // don't add duplicate rows.
          if(dbhelper.countRows()==0)
          dbhelper.insertDefaultRow();
          db.close();
          dbhelper.close();
          System.out.println("init 初始化的sqlite数据");
        
        //初始化设置
          settingsStore=new PlayUtils();
          System.out.println("init shezhi:"+settingsStore.getPref(this, "shezhi_frist", "baoerji_xml"));
        // Only the absence of shezhi_third triggers the defaults; once it has any stored value,
        // all three settings are left as they are.
        if(settingsStore.getPref(this, "shezhi_third", "baoerji_xml").equals("none")){//设置尚不存在时getPref()返回none
        Map<String,String> settings=new HashMap<String,String>();
        settings.put("shezhi_frist", "shezhi_service_open");//第一个设置默认开启
        settings.put("shezhi_second", "shezhi_service_open");//第二个设置默认开启
        settings.put("shezhi_third", "shezhi_service_close");//第三个设置默认关闭
        settingsStore.savePrefs(this, settings, "baoerji_xml");//保存配置文件
        System.out.println("init shezhi");
        }
	}

	PlayUtils settingsStore;
	// 将拿到的布局中的标题做修饰
	public void setTopIcon(TextView tv, int id) {
		// setCompoundDrawables draws the drawable at its current bounds, so the bounds are set to
		// its minimum size first; with empty bounds the icon would not show above the text.
		Drawable drawable = getResources().getDrawable(id);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		tv.setCompoundDrawables(null, drawable, null, null);
	}
	
	//查询"后台播放"设置功能是否开启
	public boolean isBackgroundPlayOn(){
		// True only when shezhi_third holds exactly shezhi_service_open; initData writes
		// shezhi_service_close as its default, so after first-run setup this returns false until
		// the user turns it on.
		return settingsStore.getPref(this, "shezhi_third","baoerji_xml").equals("shezhi_service_open");
	}

	public void exitApp() {//退出APP
		// 发送退出广播
		Intent intent = new Intent("close_baoerjiType_action");
		this.sendBroadcast(intent);
		intent = new Intent("close_baoerji_action");
		this.sendBroadcast(intent);
		// 注销BrocastReceiver
		this.unregisterReceiver(typeReceiver);
		// Cleared after unregistering so onDestroy skips a second unregister of the same receiver,
		// which Android rejects with an IllegalArgumentException.
		typeReceiver = null;
		// The service is left running only when background play is on and PlayService.running is
		// set; in every other case it is stopped.
		if (!(isBackgroundPlayOn() && PlayService.running))
			this.stopService(new Intent(this, PlayService.class));

		// Resets the static flags of the three child activities and of this one before the
		// activity finishes.
		BaoerjiTypeActivity.isCreated = false;
		BaoerjiActivity.isInitialized = false;
		HelpActivity.isInitialized = false;
		initialized = false;
		finish();
	}

	//退出确认对话框
	public void showExitDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("您没有开启\"后台播放\"功能,若退出,将会停止煲机\n \n您可在\"设置\"->\"后台播放\"中开启该功能");
		builder.setTitle("温馨提示");
		builder.setPositiveButton("退出", new ConfirmDialogListener(this));
		builder.setNegativeButton("取消", new CancelDialogListener(this));
		builder.create().show();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baoerji_main);

		// The true argument makes the manager keep at most one child activity resumed at a time.
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		// 初始化一些数据,如sqlite和setting配置文件
		if(!initialized){
		initData();
		initialized=true;
		}
		// 注册广播接收者
		typeReceiver = new TypeReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("baoerjiType_action");
		// 将BroadcastReceiver注册到系统
		this.registerReceiver(typeReceiver, filter);

		tabHost = (TabHost) findViewById(R.id.tabhost);
		// 下面一行代码尤为重要,如想将TabHost创建具体的Tab,就必须调用该方法创建
		tabHost.setup();
		// This overload, given the manager, is what lets the tabs added below use intents as their
		// content.
		tabHost.setup(localActivityManager);
		hostContext = this;
		pager = (ViewPager) findViewById(R.id.contentPager);
		tabViews = new ArrayList();
		// 配置tab的布局以及Intent
		Intent intentBaoerji = new Intent(hostContext, BaoerjiActivity.class);
		// The pages are added in the order baoerji, type, help, which is also the order of tabs A,
		// B and C below, so a tab index and a page index refer to the same screen.
		tabViews.add(createTabView("T1Activity", intentBaoerji));
		Intent intentBaoerjiType = new Intent(hostContext,
				BaoerjiTypeActivity.class);
		tabViews.add(createTabView("T2Activity", intentBaoerjiType));
		Intent intentHelp = new Intent(hostContext, HelpActivity.class);
		tabViews.add(createTabView("T3Activity", intentHelp));

		// 标题布局为tag_wigget,标题内文字的ID为tv_tag
		RelativeLayout tab_btm_ll = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.tag_wigget, null);
		TextView tab_tv = (TextView) tab_btm_ll.findViewById(R.id.tv_tag);
		setTopIcon(tab_tv, R.drawable.ic_tab_baoerji);
		tab_tv.setText("煲耳机");

		RelativeLayout tab_btm_ll2 = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.tag_wigget, null);
		TextView tab_tv2 = (TextView) tab_btm_ll2.findViewById(R.id.tv_tag);
		setTopIcon(tab_tv2, R.drawable.ic_tab_type);
		tab_tv2.setText("煲烫模式");

		RelativeLayout tab_btm_ll3 = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.tag_wigget, null);
		TextView tab_tv3 = (TextView) tab_btm_ll3.findViewById(R.id.tv_tag);
		setTopIcon(tab_tv3, R.drawable.ic_baoerji_help);
		tab_tv3.setText("帮助");

		tabHost.addTab(tabHost.newTabSpec("A").setIndicator(tab_btm_ll)
				.setContent(intentBaoerji));
		tabHost.addTab(tabHost.newTabSpec("B").setIndicator(tab_btm_ll2)
				.setContent(intentBaoerjiType));
		tabHost.addTab(tabHost.newTabSpec("C").setIndicator(tab_btm_ll3)
				.setContent(intentHelp));

		// 设置TabHost的相应的监听器
		tabHost.setOnTabChangedListener(new TabChangeListener(this));

		// 配置Pager
		pager.setAdapter(new MainPagerAdapter(this, tabViews));
		pager.setOnPageChangeListener(new PageChangeListener(this));
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The tab activities are destroyed too; each clears its own flag and receiver.
		localActivityManager.dispatchDestroy(isFinishing());
		// Null after exitApp, which has already unregistered it.
		if (typeReceiver != null)
			this.unregisterReceiver(typeReceiver);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With background play off, the user must confirm before exiting; with it on, the app
			// exits straight away. Either way the key is handled here and not passed on to super.
			if (!isBackgroundPlayOn()) 
				showExitDialog();
			else 
				exitApp();	
			System.out.println("finish()");
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		com.talmetec.report.CrashReporter
				.install(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.talmetec.report.CrashReporter
                .flush(this);
	}



}
