/*
 * Keeps the tab host in step with the pager: when a page is selected, the tab at the same index
 * becomes current, and scroll callbacks are ignored.
 */
package com.valvador.baoerji;

import android.support.v4.view.ViewPager;

/**
 * ViewPager的监听器
 */
class PageChangeListener
implements ViewPager.OnPageChangeListener
{
	final MainPageActivity activity;

	PageChangeListener(MainPageActivity mainpageactivity)
	{
		activity = mainpageactivity;
	}

	@Override
	public void onPageSelected(int position)
	{
		// Page indexes and tab indexes must match one to one.
		activity.tabHost.setCurrentTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}
}
