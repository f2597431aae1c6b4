/*
 * Delete handler for one mode tile. While that tile is the current selection it refuses with a
 * toast; otherwise it hands the tile's id and layout to the activity for removal.
 */
package com.valvador.baoerji;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class TypeDeleteClickListener
implements android.view.View.OnClickListener
{
	final BaoerjiTypeActivity activity;
	private final int imageViewId;
	private final RelativeLayout layout;

	TypeDeleteClickListener(BaoerjiTypeActivity baoerjitypeactivity, int imageViewId, RelativeLayout relativelayout)
	{
		activity = baoerjitypeactivity;
		this.imageViewId = imageViewId;
		layout = relativelayout;
	}

	@Override
	public void onClick(View v)
	{
		System.out.println("imagevid:" + imageViewId);
		// This compares against the id that TypeClickListener last stored as the selection.
		if(activity.selectedImageId == imageViewId)
			Toast.makeText(activity, "该模式正在使用中，不能删除", Toast.LENGTH_LONG).show();
		else
			activity.deleteItem(imageViewId, layout);
	}
}
