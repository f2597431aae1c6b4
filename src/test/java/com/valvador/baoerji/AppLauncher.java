/*
 * Launches the main screen under Robolectric with native graphics and prints what a user would
 * see. It reports whether the screen stayed open, saves a PNG of the window under target, prints
 * each tab's label, and lists the visible texts of each page in turn. Nothing is asserted, so the
 * run fails only on an exception.
 */
package com.valvador.baoerji;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start: does the host's part (the sandbox shadow named in robolectric.properties and a media
 * provider), launches the manifest's launcher activity, lets the main looper run, and reports.
 * It creates no Document folder, so the install check decides whether the app stays open.
 * Run with: mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Every media source reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // Runs main-looper work due within one second, so delayed posts from startup take effect
        // before the screen is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("MainPageActivity open: " + !main.isFinishing());
        View root = main.getWindow().getDecorView();
        // Sized to the laid-out decor view and drawn into a real bitmap by the native graphics
        // mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
        TabWidget tabs = main.tabHost.getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView tab = (TextView) tabs.getChildTabViewAt(i).findViewById(R.id.tv_tag);
            System.out.println("tab " + i + ": " + tab.getText());
        }
        for (int i = 0; i < main.tabViews.size(); i++) {
            // Each page is shown and the looper idled before reading, so content built on a tab
            // change is included.
            main.tabHost.setCurrentTab(i);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            StringBuilder texts = new StringBuilder();
            collectTexts((View) main.tabViews.get(i), texts);
            System.out.println("page " + i + ":" + texts);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view is skipped with its whole subtree, so only visible text is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
