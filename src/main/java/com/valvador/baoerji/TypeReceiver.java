/*
 * Returns the main pager to its first page whenever a mode is chosen through "baoerjiType_action";
 * any other action is ignored.
 */
package com.valvador.baoerji;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TypeReceiver
extends BroadcastReceiver
{
	final MainPageActivity activity;

	TypeReceiver(MainPageActivity mainpageactivity)
	{
		activity = mainpageactivity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals("baoerjiType_action"))
		{
			activity.pager.setCurrentItem(0);
		}
	}
}
