/*
 * Receives the playback broadcasts for the play screen and keeps its progress state in step. A new
 * recipe restarts PlayService with that recipe and resets progress. Progress updates from the
 * service and the finish event both post updateAction to progressHandler so the time display is
 * redrawn. Pause and finish switch the screen to its start state. The close action saves progress
 * under "baoerji_xml" and then unregisters this receiver.
 */
package com.valvador.baoerji;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import entity.CookSetting;
import service.PlayService;

class PlayServiceReceiver extends BroadcastReceiver
{
	final BaoerjiActivity activity;

	PlayServiceReceiver(BaoerjiActivity baoerjiactivity)
	{
		activity = baoerjiactivity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals("baoerjiType_action"))
		{
			//得到现阶段的信息
			System.out.println("多少次:Constant.baoerjiType_action");
			activity.currentEntry = (CookSetting)intent.getSerializableExtra("diycook");
			activity.showPauseState();
			System.out.println("---d1.getTime()--" + activity.currentEntry.getTime());
			// The progress maximum is 60 units per unit of recipe time, so a time of 15 gives 900.
			activity.maxProgress = 60 * activity.currentEntry.getTime();
			activity.currentProgress = 0;
			activity.progressBar.setMax(60 * activity.currentEntry.getTime());
			activity.modeLabel.setText("当前播放模式：" + activity.currentEntry.getName());
			activity.timechange();
			Intent stopIntent = new Intent(activity, PlayService.class);
			activity.stopService(stopIntent);
			//转入数据
			Intent i = new Intent(activity, PlayService.class);
			activity.isPaused = false;
			activity.showPauseState();
			i.putExtra("diycook", activity.currentEntry);
			activity.startService(i);
			Map<String, String> map = new HashMap();
			map.put("MAX", Integer.toString(activity.maxProgress));
			map.put("position", Integer.toString(activity.currentProgress));
			// Saving MAX together with a position of 0 records the new run's range before the
			// service reports any progress.
			activity.settings.savePrefs(activity, map, "baoerji_xml");
		}
		
		else if(intent.getAction().equals("close_baoerji_action"))
		{
			System.out.println("unregisterReceiver()");
			// Progress is saved here only when playback is paused or the service check reports
			// that the service is not running.
			if(activity.isPaused || !activity.isThirdServiceOpen())
			{
				Map<String, String> map = new HashMap();
				map.put("MAX", Integer.toString(activity.maxProgress));
				map.put("position", Integer.toString(activity.currentProgress));
				activity.settings.savePrefs(activity, map, "baoerji_xml");
				System.out.println("保存数据");
			}
			// Unregistering relies on activity.playReceiver holding this instance, and nulling it
			// marks the receiver as gone.
			activity.unregisterReceiver(activity.playReceiver);
			activity.playReceiver = null;
		}
		else if(intent.getAction().equals("playfinish"))
		{
			activity.showStartState();
			activity.currentProgress = 0;
			Message msg = new Message();
			msg.obj = activity.updateAction;
			activity.progressHandler.sendMessage(msg);
			
			activity.isPaused = true;
			// time / 15 is integer division, so a time of 30 gives a range from 0.2 to 0.6 and a
			// time of 10 gives a range from 0 to 0.4.
			Toast.makeText(activity, "根据耳机体质的不同，会有" + 0.1F * (activity.currentEntry.getTime() / 15) + "%~" + (0.4F + 0.1F * (activity.currentEntry.getTime() / 15)) + "%的性能提高", Toast.LENGTH_LONG).show();
		}
		
		else if(intent.getAction().equals("playservice_pause")){
			activity.isPaused = true;
			System.out.println("ispause:" + activity.isPaused);
			activity.showStartState();
		}
		//通过服务传递过来的时间值
		else if(intent.getAction().equals("updata_time_action")){
			// If the position extra is missing, it falls back to 0.
			activity.currentProgress = intent.getIntExtra("position",0);
			Message msg = new Message();
			msg.obj = activity.updateAction;
			activity.progressHandler.sendMessage(msg);
		}
	}
}
