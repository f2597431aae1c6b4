package com.valvador.baoerji;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.Map;

import entity.CookSetting;
import entity.PlaylistEntry;

/**
 * Selects one mode tile: highlights it, dims all the others, and broadcasts its settings so
 * playback switches.
 */
class TypeClickListener
implements android.view.View.OnClickListener
{
	final BaoerjiTypeActivity activity;
	private final int position;
	private final ImageView imageView;
	private final PlaylistEntry type;

	TypeClickListener(BaoerjiTypeActivity baoerjitypeactivity, ImageView imageview, int i, PlaylistEntry playlistentry)
	{
		activity = baoerjitypeactivity;
		imageView = imageview;
		position = i;
		type = playlistentry;
	}

	@Override
	public void onClick(View v)
	{
		imageView.setBackgroundResource(R.drawable.status);
		for(int i = 0; i < activity.imageViewMaps.size(); i++)
		{
			// Each map holds tiles keyed by their position; every tile except the clicked one is
			// reset.
			Map<Integer, ImageView> map = (Map<Integer, ImageView>) activity.imageViewMaps.get(i);
			Integer key;
			for(Iterator<Integer> iterator = map.keySet().iterator(); iterator.hasNext();)
			{
				key = iterator.next();
				if(key.intValue() != position)
					map.get(key).setBackgroundResource(R.drawable.status1);
			}

		}

		activity.selectedImageId = position;
		activity.updateSelected(position);
		CookSetting recipe = new CookSetting();
		// Field names differ between the two types: artist holds the image, remark the path,
		// duration the time, pageIndex the type and sampleRate the volume.
		recipe.setImage(type.getArtist());
		recipe.setPath(type.getRemark());
		recipe.setTime(type.getDuration());
		recipe.setName(type.getTitle());
		recipe.setType(type.getPageIndex());
		recipe.setVolume(type.getSampleRate());
		Intent intent = new Intent();
		intent.setAction("baoerjiType_action");
		intent.putExtra("diycook", recipe);
		activity.sendBroadcast(intent);
	}
}
