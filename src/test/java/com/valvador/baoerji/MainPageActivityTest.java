package com.valvador.baoerji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;

/**
 * Checks a first launch: three tabs with their labels, the tab host and pager kept in step both
 * ways, and the data seeded into the diy database and the preferences.
 */
public class MainPageActivityTest extends AppFixture {

    @Test
    public void opensWithThreeTabsInStepWithThePagerAndSeedsTheData() {
        MainPageActivity main = launch();
        assertFalse(main.isFinishing());
        TabWidget tabs = main.tabHost.getTabWidget();
        String[] titles = { "煲耳机", "煲烫模式", "帮助" };
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.tv_tag)).getText());
        }

        // Changing either side must move the other.
        main.tabHost.setCurrentTab(1);
        assertEquals(1, main.pager.getCurrentItem());
        main.pager.setCurrentItem(2);
        assertEquals(2, main.tabHost.getCurrentTab());

        // Opened read-only, so the check cannot alter the seeded data.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("diy").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = db.query("diydata2", new String[] { "name", "imageV01state" }, null, null, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("智能煲烫", rows.getString(0));
            // 1 marks the seeded mode as the selected one; tapping a tile moves this flag.
            assertEquals("1", rows.getString(1));
        }
        db.close();
        // Seeded switches: the first two open, the third closed.
        assertEquals("shezhi_service_open", prefs().getString("shezhi_frist", null));
        assertEquals("shezhi_service_open", prefs().getString("shezhi_second", null));
        assertEquals("shezhi_service_close", prefs().getString("shezhi_third", null));
    }
}
