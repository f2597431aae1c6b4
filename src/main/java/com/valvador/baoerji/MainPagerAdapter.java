/*
 * Pager adapter over a fixed list of views that are built in advance. Each page object is the view
 * itself: it is added to the container when the page is created and removed when the page is
 * destroyed, and no state is saved.
 */
package com.valvador.baoerji;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class MainPagerAdapter
extends PagerAdapter
{
	final MainPageActivity activity;
	private List views;

	MainPagerAdapter(MainPageActivity mainpageactivity, List list)
	{
		activity = mainpageactivity;
		views = list;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View)views.get(position));
	}

	@Override
	public void finishUpdate(View view)
	{
	}

	@Override
	public int getCount()
	{
		return views.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// Returning the view itself as the page key is what lets isViewFromObject use a plain
		// identity check.
		container.addView((View)views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader)
	{
	}

	@Override
	public Parcelable saveState()
	{
		// Returning null means the pager keeps no adapter state across a restore.
		return null;
	}

	@Override
	public void startUpdate(View view)
	{
	}
}
