/*
 * Receiver for the mode list screen. A "step4" broadcast turns the new recipe into a
 * PlaylistEntry, renders it as a tile and stores it. A "recommend" broadcast reveals the recommend
 * button and sets the shared isRecommendShown flag. The close action unregisters this receiver.
 */
package com.valvador.baoerji;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import entity.CookSetting;
import entity.PlaylistEntry;
import app.listener.MenuClickListener;

/**
 * BaoerjiTypeActivity 的接收器
 */
class StepReceiver extends BroadcastReceiver
{
	final BaoerjiTypeActivity activity;

	StepReceiver(BaoerjiTypeActivity baoerjitypeactivity)
	{
		activity = baoerjitypeactivity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals("step4")){
			System.out.println("-----insert prepare---");
			activity.currentEntry = (CookSetting)intent.getSerializableExtra("diycook");
			PlaylistEntry entry = new PlaylistEntry();
			// This runs before any view id is derived from activity.lastId.
			activity.loadSelectedId();
			// Each view id is an offset from lastId. With lastId 100, the relative layout gets
			// 102, the linear layout 103, the image view 104, the button 105, the name 106 and the
			// title 107.
			entry.setTitleViewId(activity.lastId + 7);
			entry.setNameViewId(activity.lastId + 6);
			entry.setButtonId(activity.lastId + 5);
			entry.setImageViewId(activity.lastId + 4);
			entry.setLinearLayoutId(activity.lastId + 3);
			entry.setRelativeLayoutId(activity.lastId + 2);
			entry.setName(activity.currentEntry.getName());
			entry.setSoundName(activity.currentEntry.getSoundName());
			entry.setPath(activity.currentEntry.getPath());
			entry.setVolume(activity.currentEntry.getVolume());
			entry.setTime(activity.currentEntry.getTime());
			entry.setType(activity.currentEntry.getType());
			// The new tile starts unselected.
			entry.setSelectionState(activity.inactiveState);
			entry.setDescription("声音：" + activity.currentEntry.getVolume() + "时间:" + activity.currentEntry.getTime() + "MP3name:" + activity.currentEntry.getSoundName() + "name:" + activity.currentEntry.getName() + "num:" + activity.currentEntry.getType());
			// The tile is shown first, and then insertItem stores the same entry with the same
			// ids.
			activity.itemContainer.addView(activity.createItemView(entry));
			activity.insertItem(entry);
			System.out.println("Myreceiver:onreceive");
		}
		else if(intent.getAction().equals("close_baoerjiType_action"))
		{
			activity.unregisterReceiver(activity.typeReceiver);
			activity.typeReceiver = null;
			System.out.println("close receiver");
		}
		else if(intent.getAction().equals("recommend"))
		{
			// The flag is static, so every instance of the screen sees it.
			BaoerjiTypeActivity.isRecommendShown = true;
			activity.recommendButton = (Button)activity.findViewById(R.id.settings);
			activity.recommendButton.setText("精品推荐");
			activity.recommendButton.setBackgroundResource(R.drawable.smallbtn1);
			activity.recommendButton.setVisibility(View.VISIBLE);
			activity.recommendButton.setOnClickListener(new MenuClickListener(activity, "re"));
		}
		
	}
}
