/*
 * Shows the settings list: the first three rows are on/off switches backed by the baoerji_xml
 * preferences, and the rest open feedback, sharing, an update check and an about dialog.
 * buildSettingItems reads each switch through settingIcon and keeps the resulting icon ids in
 * firstSetting, secondSetting and thirdSetting, which then serve as the switches' state. A tap on
 * a switch row passes its icon id to toggleSetting, which saves the flipped value and returns the
 * new icon id. All three ids are then pushed to the adapter before it redraws.
 */
package com.valvador.baoerji;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.DetailListAdapter;
import app.listener.MenuClickListener;
import entity.FileEntry;
import util.PlayUtils;

public class Shezhi extends ListActivity{
	
	
	TextView titleView;
	Button backButton;
	//一组设置选项的adapter
	DetailListAdapter settingsAdapter;//此次用到DetailListAdapter
	
	//设置类
	PlayUtils settingsStore;
	
	/**
	 * The parameter is the current icon resource id. The on icon switches to
	 * off and saves "close"; any other value switches to on and saves "open". The new icon id is
	 * returned.
	 */
	public int toggleSetting(int icon,String setting_name){
		// Example: passing dialog_checkbox_disable leaves this value unchanged, saves
		// shezhi_service_open under setting_name and returns dialog_checkbox_checked.
		int toggledIcon=R.drawable.dialog_checkbox_checked;
		Map<String,String> prefs=new HashMap<String,String>();
		if(icon==R.drawable.dialog_checkbox_checked)  {//dialog_checkbox_checked为开启图标,dialog_checkbox_disable为关闭图标
		toggledIcon=R.drawable.dialog_checkbox_disable;
		prefs.put(setting_name, "shezhi_service_close");
		}
		else prefs.put(setting_name, "shezhi_service_open");
		settingsStore.savePrefs(this, prefs, "baoerji_xml");//保存指定设置
		return toggledIcon;
	}
	
	/**
	 * Any stored value other than shezhi_service_open, including the none returned for a missing
	 * key, maps to the disabled icon.
	 */
	public int settingIcon(String setting_name){
		System.out.println("shezhi:"+settingsStore.getPref(this, "shezhi_frist", "baoerji_xml"));
		if(settingsStore.getPref(this, setting_name,"baoerji_xml").equals("shezhi_service_open"))
			return R.drawable.dialog_checkbox_checked;
		else return R.drawable.dialog_checkbox_disable;
	}

	
	/**
	 * These hold drawable ids, not booleans; dialog_checkbox_checked means on.
	 */
	int firstSetting,secondSetting,thirdSetting;//记录三项设置的状态
	public List buildSettingItems(){
		List items=new ArrayList();
		// The row order here fixes the positions onListItemClick switches on: 0 to 2 are the
		// switches, 3 is feedback, 4 share, 5 update check and 6 about.
		FileEntry item=new FileEntry();
		
		item.setTitle("煲烫保护(建议开启)");
		item.setSubtitle("开启该项,能有效防止耳机过热");
		firstSetting=settingIcon("shezhi_frist");
		item.setIcon(firstSetting);
		items.add(item);
		
		item=new FileEntry();
		item.setTitle("拔出耳机停止煲烫");
		item.setSubtitle("拔出耳机时,停止煲烫");
		secondSetting=settingIcon("shezhi_second");
		item.setIcon(secondSetting);
		items.add(item);
		
		item=new FileEntry();
		item.setTitle("后台播放");
		item.setSubtitle("退出后还继续播放");
		thirdSetting=settingIcon("shezhi_third");
		item.setIcon(thirdSetting);
		items.add(item);
		  
		item=new FileEntry();
		item.setTitle("建议反馈");
		item.setSubtitle("有建议和发现BUG都可以告诉我们哦!");
		// The last three items use 0: no icon.
		item.setIcon(R.drawable.opti_arrow_right_1);
		items.add(item);
		
		item=new FileEntry();
		item.setTitle("分享软件");
		item.setSubtitle("把软件分享给好友使用");
		item.setIcon(0);
		items.add(item);
		
		item=new FileEntry();
		item.setTitle("检查更新");
		item.setSubtitle("查看是否有新版本");
		item.setIcon(0);
		items.add(item);
		
		item=new FileEntry();
		item.setTitle("关于我们");
		item.setSubtitle("关于煲耳机");
		item.setIcon(0);
		items.add(item);
		
		
		return items;
	}
	
	//弹窗提示型对话框新建
	public void showAboutDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("这是一款简单易用的煲耳机软件");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new ShezhiDialogListener(this));
		builder.create().show();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caiji_bar);
        settingsStore=new PlayUtils();
        titleView= (TextView) findViewById(R.id.header2_title);
        titleView.setText("设置"); 
        backButton = (Button)findViewById(R.id.collect_configuration);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MenuClickListener(this,null));

        //设置指定的adapter
        settingsAdapter=new DetailListAdapter(this,buildSettingItems());
        getListView().setAdapter(settingsAdapter);//getListView()获得ListActivity提供的listview,将其adapter设置为加工好的settingsAdapter
		
    	
    }
    
    
    @Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		switch (position) {
		case 0: // 第一项设置,防止耳机过热类
			firstSetting=toggleSetting(firstSetting, "shezhi_frist");//切换最新item状态,注意:firstSetting是动态变化的
			// The adapter receives all three current ids, not only the changed one, and
			// notifyDataSetChanged makes the list redraw with them.
			settingsAdapter.setValues(firstSetting, secondSetting, thirdSetting);//切换成功后传入新的参数
			settingsAdapter.notifyDataSetChanged();
			System.out.println("onlistItemClick");
			break;
		case 1:// 第二项设置,拔出耳机停止煲烫
			secondSetting=toggleSetting(secondSetting, "shezhi_second");
			settingsAdapter.setValues(firstSetting, secondSetting, thirdSetting);
			settingsAdapter.notifyDataSetChanged();
			break;
		case 2:// 第三项设置,后台播放
			thirdSetting=toggleSetting(thirdSetting, "shezhi_third");
			settingsAdapter.setValues(firstSetting, secondSetting, thirdSetting);
			settingsAdapter.notifyDataSetChanged();
			break;
		case 3://建议反馈
			com.talmetec.fb.FeedbackHelper.init(this);
		    com.talmetec.fb.FeedbackHelper.show();
			break;
		case 4:// 分享软件
			BaoerjiActivity.updateChecker.shareContent("推荐软件", "我正在使用一款非常不错的煲耳机的软件,推荐你也来使用吧!下载地址:http://www.wandoujia.com/apps/com.valvador.baoerji\n@exampledev", null);
			break;
		case 5:// 检查更新
			// A false result from checkUpdate is reported to the user as already having the latest
			// version.
			if(!BaoerjiActivity.updateChecker.checkUpdate(this, true)){
				Toast.makeText(this, "已经是最新版", Toast.LENGTH_LONG).show();
			}
			break;
		case 6:// 关于我们,弹出一个对话框
			showAboutDialog();
			break;
		}
	}
	

}
