/*
 * Click handler for one mode tile. It marks that tile as selected and every other tile as
 * unselected, then records the tile's image view id as the selection. It then broadcasts a recipe
 * copied from the tile's entry as "baoerjiType_action". PlayServiceReceiver uses that broadcast to
 * restart playback, and TypeReceiver uses it to return the pager to its first page.
 */
package com.valvador.baoerji;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.Map;

import entity.CookSetting;
import entity.PlaylistEntry;

class TypeClickListener
implements android.view.View.OnClickListener
{
	final BaoerjiTypeActivity activity;
	private final int imageViewId;
	private final ImageView imageView;
	private final PlaylistEntry entry;

	TypeClickListener(BaoerjiTypeActivity baoerjitypeactivity, ImageView imageview, int imageViewId, PlaylistEntry entry)
	{
		activity = baoerjitypeactivity;
		imageView = imageview;
		this.imageViewId = imageViewId;
		this.entry = entry;
	}

	@Override
	public void onClick(View v)
	{
		// The clicked tile gets the "status" background, and the loop below gives every other tile
		// "status1".
		imageView.setBackgroundResource(R.drawable.status);
		for(int i = 0; i < activity.imageViewMaps.size(); i++)
		{
			// Each map holds tiles keyed by their image view id; every tile except the clicked one is
			// reset.
			Map<Integer, ImageView> map = (Map<Integer, ImageView>) activity.imageViewMaps.get(i);
			Integer key;
			for(Iterator<Integer> iterator = map.keySet().iterator(); iterator.hasNext();)
			{
				key = iterator.next();
				if(key.intValue() != imageViewId)
					map.get(key).setBackgroundResource(R.drawable.status1);
			}

		}

		// TypeDeleteClickListener reads selectedImageId so that it can refuse to delete the tile
		// in use.
		activity.selectedImageId = imageViewId;
		activity.updateSelected(imageViewId);
		// Only these six fields are carried over into the broadcast recipe.
		CookSetting recipe = new CookSetting();
		recipe.setSoundName(entry.getSoundName());
		recipe.setPath(entry.getPath());
		recipe.setTime(entry.getTime());
		recipe.setName(entry.getName());
		recipe.setType(entry.getType());
		recipe.setVolume(entry.getVolume());
		Intent intent = new Intent();
		intent.setAction("baoerjiType_action");
		intent.putExtra("diycook", recipe);
		activity.sendBroadcast(intent);
	}
}
