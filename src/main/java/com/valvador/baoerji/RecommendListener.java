/*
 * Promo status callback for the play screen. Once the status is enabled, it reveals and wires the
 * recommend button and then broadcasts "recommend", so the receivers on the other screens reveal
 * their buttons too. The status code itself is ignored.
 */
package com.valvador.baoerji;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.listener.MenuClickListener;
import com.promo.StatusListener;

class RecommendListener
implements StatusListener
{
	final BaoerjiActivity activity;

	RecommendListener(BaoerjiActivity baoerjiactivity)
	{
		activity = baoerjiactivity;
	}

	@Override
	public void onStatusChanged(int status, boolean isEnabled)
	{
		if(isEnabled){
			activity.recommendButton = (Button)activity.findViewById(R.id.settings);
			activity.recommendButton.setText("精品推荐");
			activity.recommendButton.setBackgroundResource(R.drawable.smallbtn1);
			activity.recommendButton.setVisibility(View.VISIBLE);
			activity.recommendButton.setOnClickListener(new MenuClickListener(activity, "re"));
			Intent intent = new Intent("recommend");
			activity.sendBroadcast(intent);
		}
	}
}
