/*
 * Keeps the pager in step with the tab host: tabs "A", "B" and "C" select pages 0, 1 and 2, and
 * any other tab id leaves the pager unchanged.
 */
package com.valvador.baoerji;

import android.widget.TabHost;

class TabChangeListener
implements TabHost.OnTabChangeListener
{
	final MainPageActivity activity;

	TabChangeListener(MainPageActivity mainpageactivity)
	{
		activity = mainpageactivity;
	}

	@Override
	public void onTabChanged(String tabId)
	{
		if("A".equals(tabId))
			activity.pager.setCurrentItem(0);
		if("B".equals(tabId))
			activity.pager.setCurrentItem(1);
		if("C".equals(tabId))
			activity.pager.setCurrentItem(2);
		
	}
}
