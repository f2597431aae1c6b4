package com.valvador.baoerji;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.app.support.UpdateChecker;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import service.PlayService;
import util.PlayUtils;

/**
 * Starts each test as a fresh process would: the static flags cleared, the points account
 * unpaid, the install check's Document folder in place and the noise clips known to the host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFixture {
    protected Application app;
    /** What the host was asked to play, in order. */
    protected final List<DataSource> played = new ArrayList<DataSource>();

    @Before
    public void freshProcess() {
        // Static flags outlive a test in the same JVM, so each one is reset here.
        BaoerjiActivity.isInitialized = false;
        BaoerjiTypeActivity.isCreated = false;
        HelpActivity.isInitialized = false;
        MainPageActivity.initialized = false;
        PlayService.running = false;
        PlayUtils.items.clear();
        UpdateChecker.setPaid(false);
        app = RuntimeEnvironment.getApplication();
        // The folder is created beside the files folder, in the app's data folder.
        new File(app.getFilesDir().getParent(), "Document").mkdirs();
        // Every clip reports a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    protected MainPageActivity launch() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // Work posted to the main thread runs now, so the tabs and pages exist before the test
        // looks at them.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps a list row as the user would, with the view the adapter gives for it. */
    protected static void clickRow(ListView list, int position) {
        // A null convertView makes a fresh row, and the id passed equals the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    protected SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("baoerji_xml", 0);
    }
}
