package com.valvador.baoerji;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Deletes a mode tile unless it is the one in use.
 */
class TypeDeleteClickListener
implements android.view.View.OnClickListener
{
	final BaoerjiTypeActivity activity;
	private final int position;
	private final RelativeLayout layout;

	TypeDeleteClickListener(BaoerjiTypeActivity baoerjitypeactivity, int i, RelativeLayout relativelayout)
	{
		activity = baoerjitypeactivity;
		position = i;
		layout = relativelayout;
	}

	@Override
	public void onClick(View v)
	{
		System.out.println("imagevid:" + position);
		// The toast says the mode is in use and cannot be deleted; the selected mode is never
		// removed.
		if(activity.selectedImageId == position)
			Toast.makeText(activity, "该模式正在使用中，不能删除", Toast.LENGTH_LONG).show();
		else
			activity.deleteItem(position, layout);
	}
}
