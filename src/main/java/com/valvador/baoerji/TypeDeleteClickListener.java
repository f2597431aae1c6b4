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
		System.out.println((new StringBuilder("imagevid:")).append(position).toString());
		// The toast says the mode is in use and cannot be deleted; the selected mode is never
		// removed.
		if(activity.selectedImageId == position)
			Toast.makeText(activity, "\u8BE5\u6A21\u5F0F\u6B63\u5728\u4F7F\u7528\u4E2D\uFF0C\u4E0D\u80FD\u5220\u9664", Toast.LENGTH_LONG).show();
		else
			activity.deleteItem(position, layout);
	}
}
