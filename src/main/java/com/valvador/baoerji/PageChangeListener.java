package com.valvador.baoerji;

import android.support.v4.view.ai;

/**
 * ViewPager的监听器
 */
class PageChangeListener
implements ai
{
	final MainPageActivity activity;

	PageChangeListener(MainPageActivity mainpageactivity)
	{
		activity = mainpageactivity;
	}

	/**
	 * Moves the tab to match the selected page, keeping tabs and pager in step with
	 * TabChangeListener.
	 */
	@Override
	public void a(int position)
	{
		activity.tabHost.setCurrentTab(position);
	}

	@Override
	public void a(int i, float f, int j)
	{
	}

	@Override
	public void b(int i)
	{
	}
}
