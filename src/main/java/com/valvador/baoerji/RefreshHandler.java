/*
 * Handler that redraws the time display whenever a message carries the activity's updateAction as
 * its obj.
 */
package com.valvador.baoerji;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler
{
	final BaoerjiActivity activity;

	RefreshHandler(BaoerjiActivity baoerjiactivity)
	{
		activity = baoerjiactivity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// Every message sent here must carry a non-null obj.
		if(msg.obj.equals(activity.updateAction))
		{
			activity.timechange();
		}
	}
}
