/*
 * One-shot receiver on the help screen: when a "recommend" broadcast arrives, it reveals the
 * recommend button, gives it its label, background and menu click handler, and then unregisters
 * itself.
 */
package com.valvador.baoerji;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.listener.MenuClickListener;

class HelpRecommendReceiver
extends BroadcastReceiver
{
	final HelpActivity activity;

	HelpRecommendReceiver(HelpActivity helpactivity)
	{
		activity = helpactivity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals("recommend"))
		{
			activity.recommendButton = (Button)activity.findViewById(R.id.settings);
			activity.recommendButton.setText("精品推荐");
			activity.recommendButton.setBackgroundResource(R.drawable.smallbtn1);
			activity.recommendButton.setVisibility(View.VISIBLE);
			activity.recommendButton.setOnClickListener(new MenuClickListener(activity, "re"));
			// Unregistering through activity.helpReceiver and then nulling it means the reveal
			// happens at most once, so that field must hold this receiver when the broadcast
			// arrives.
			activity.unregisterReceiver(activity.helpReceiver);
			activity.helpReceiver = null;
		}
	}
}
