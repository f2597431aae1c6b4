package com.valvador.baoerji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.support.UpdateChecker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import entity.CookSetting;
import service.PlayService;
import util.DbHelper;
import util.ExDialog;

/**
 * Exercises the modes tab: the four-step wizard that creates a mode, the checks that refuse one,
 * selecting and deleting tiles, the file browser that picks an mp3, and the database helper. next
 * builds each started screen from the intent the previous screen recorded. Results are checked
 * both on the tiles in itemContainer and in the diydata2 table of the diy database, read through
 * row. Tiles hold their views under small numeric ids, and each row also stores some of them.
 */
public class ModesTest extends AppFixture {
    private MainPageActivity main;
    private BaoerjiTypeActivity modes;

    private void launchModes() {
        main = launch();
        modes = (BaoerjiTypeActivity) main.localActivityManager.getActivity("T2Activity");
    }

    /** Starts the activity that the last screen asked for, as the host would. */
    private <T extends Activity> T next(Class<T> type) {
        // Pops the oldest unread started intent, so calls must follow the order in which the
        // screens were requested.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Object[] row(String name) {
        // Flag 0 opens the database read-write; it is closed in finally on every path.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("diy").getPath(), null, 0);
        try (Cursor c = db.query("diydata2", new String[] { "time", "volumSize", "mp3name", "num_mapname",
                "mp3url", "relativeLayout_id", "imageV_id", "textview02", "imageV01state" }, "name=?",
                new String[] { name }, null, null, null)) {
            // Returns null when no mode has this name, which the delete test relies on.
            if (!c.moveToFirst()) {
                return null;
            }
            Object[] values = new Object[c.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                // Every column is read as a string, so the expected arrays hold strings.
                values[i] = c.getString(i);
            }
            return values;
        } finally {
            db.close();
        }
    }

    /**
     * Adds a mode without the wizard by sending the step4 broadcast with a CookSetting extra:
     * white noise, type 1, 15 minutes, volume 20. Idling the main looper delivers it.
     */
    private void addMode(String name) {
        CookSetting mode = new CookSetting();
        mode.setName(name);
        mode.setSoundName("白噪");
        mode.setPath(Integer.toString(R.raw.white_noise));
        mode.setType(1);
        mode.setTime(15);
        mode.setVolume(20);
        app.sendBroadcast(new Intent("step4").putExtra("diycook", mode));
        ShadowLooper.idleMainLooper();
    }

    private String tileText(int tile, int id) {
        return ((TextView) modes.itemContainer.getChildAt(tile).findViewById(id)).getText().toString();
    }

    @Test
    public void theWizardAddsANewModeAsATileAndARow() {
        launchModes();
        assertEquals(1, modes.itemContainer.getChildCount());
        // Creating a mode is refused while unpaid, so the flag is set first.
        UpdateChecker.setPaid(true);
        modes.findViewById(R.id.relativeLayout).performClick();

        Step1 step1 = next(Step1.class);
        TextView name = (TextView) step1.findViewById(R.id.id_edittext);
        assertEquals("自定义1", name.getText().toString());
        name.setText("我的模式");
        step1.findViewById(R.id.collect_next).performClick();

        Step2 step2 = next(Step2.class);
        // Each entry holds the option view, the expected type and the expected raw sound; picking
        // a preset and pressing next starts the next step with that mode.
        int[][] presets = { { R.id.option1, 0, R.raw.pink_noise }, { R.id.option2, 1, R.raw.white_noise } };
        for (int[] preset : presets) {
            step2.findViewById(preset[0]).performClick();
            step2.findViewById(R.id.collect_next).performClick();
            // Popping each preset's intent here keeps the queue in order, so next(Step3) below
            // gets the intent from the press after the file pick.
            CookSetting picked = (CookSetting) shadowOf(app).getNextStartedActivity().getSerializableExtra("diycook");
            assertEquals(preset[1], picked.getType());
            assertEquals(Integer.toString(preset[2]), picked.getPath());
        }
        step2.findViewById(R.id.option3).performClick();
        // The third option opens the file browser at /sdcard instead of using a preset.
        Intent browse = shadowOf(app).getNextStartedActivity();
        assertEquals(ExDialog.class.getName(), browse.getComponent().getClassName());
        assertEquals("/sdcard", browse.getData().getPath());
        // Feeds back the browser's result as if a file had been picked.
        shadowOf(step2).receiveResult(browse, Activity.RESULT_OK,
                new Intent().putExtra("path", "/sdcard/music/song.mp3"));
        assertEquals("select: /sdcard/music/song.mp3",
                ((TextView) step2.findViewById(R.id.selectionValue)).getText().toString());
        step2.findViewById(R.id.collect_next).performClick();

        Step3 step3 = next(Step3.class);
        ListView durations = step3.getListView();
        assertEquals(R.drawable.selected, selectIcon(durations, 1));
        clickRow(durations, 4);
        clickRow(durations, 2);
        // Row 1 starts selected; tapping row 4 and then row 2 leaves only row 2 of the six
        // selected, and it later shows as 45 minutes.
        for (int row = 0; row < 6; row++) {
            assertEquals(row == 2 ? R.drawable.selected : R.drawable.unselected, selectIcon(durations, row));
        }
        step3.findViewById(R.id.collect_next).performClick();

        Step4 step4 = next(Step4.class);
        SeekBar volume = (SeekBar) step4.findViewById(R.id.seekBar_volume);
        // Calls the listener directly, as a user drag to half the maximum.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, volume.getMax() / 2, true);
        // Integer arithmetic: a maximum of 100 gives 100 * 50 / 100 = 50.
        int percent = 100 * (volume.getMax() / 2) / volume.getMax();
        assertEquals(percent + " %", ((TextView) step4.findViewById(R.id.volume_progress_text)).getText().toString());
        step4.findViewById(R.id.create).performClick();
        // Idling lets the create step's result reach the modes screen before it is checked.
        ShadowLooper.idleMainLooper();

        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing() && step4.isFinishing());
        assertEquals(2, modes.itemContainer.getChildCount());
        // On a tile, view 13 holds the name and view 14 a description naming the volume, the file
        // and 45 minutes.
        assertEquals("我的模式", tileText(1, 13));
        assertEquals("播放音量" + percent + "%，播放song.mp3，\n播放45分钟", tileText(1, 14));
        // View 12 is the delete control, shown on a created tile.
        assertEquals(View.VISIBLE, modes.itemContainer.getChildAt(1).findViewById(12).getVisibility());
        // Column order of row: time, volume, file name, type 2 for a picked file, full path, then
        // the tile's view ids 9, 11 and 14, and 0 because the mode is not selected.
        Object[] expected = { "45", Integer.toString(percent), "song.mp3", "2", "/sdcard/music/song.mp3", "9", "11", "14", "0" };
        assertEquals(java.util.Arrays.asList(expected), java.util.Arrays.asList(row("我的模式")));
    }

    @Test
    public void unpaidBlankAndExistingNamesAndTheModeInUseAreRefused() {
        launchModes();
        modes.findViewById(R.id.relativeLayout).performClick();
        // While unpaid, the add tile starts no wizard and only shows a toast.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("积分不足"));

        UpdateChecker.setPaid(true);
        modes.findViewById(R.id.relativeLayout).performClick();
        Step1 step1 = next(Step1.class);
        TextView name = (TextView) step1.findViewById(R.id.id_edittext);
        // A name made only of spaces counts as blank.
        name.setText("   ");
        step1.findViewById(R.id.collect_next).performClick();
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("智能煲烫");
        step1.findViewById(R.id.collect_next).performClick();
        assertEquals("该名字已经存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The seeded tile's view 5 stays invisible.
        assertEquals(View.INVISIBLE, modes.itemContainer.getChildAt(0).findViewById(5).getVisibility());
        addMode("白噪模式");
        // Selecting the added tile through its view 9 first makes its delete refused as in use,
        // and both tiles remain.
        modes.itemContainer.getChildAt(1).findViewById(9).performClick();
        modes.itemContainer.getChildAt(1).findViewById(12).performClick();
        assertEquals("该模式正在使用中，不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, modes.itemContainer.getChildCount());
    }

    @Test
    public void tappingATileSelectsItAloneAndThePlayerRestartsOnIt() {
        launchModes();
        addMode("白噪模式");
        // Starts on the pager's second page, so the tap can be seen bringing it back to the first.
        main.pager.setCurrentItem(1);
        modes.itemContainer.getChildAt(1).findViewById(9).performClick();
        ShadowLooper.idleMainLooper();

        // Only the tapped tile shows the status drawable; the seeded tile falls back to status1.
        assertEquals(R.drawable.status, shadowOf(modes.itemContainer.getChildAt(1).findViewById(11).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.status1, shadowOf(modes.itemContainer.getChildAt(0).findViewById(4).getBackground()).getCreatedFromResId());
        // The selected flag in the last column moves in the table too.
        assertEquals("1", row("白噪模式")[8]);
        assertEquals("0", row("智能煲烫")[8]);
        assertEquals(0, main.pager.getCurrentItem());
        assertEquals(0, main.tabHost.getCurrentTab());
        BaoerjiActivity player = (BaoerjiActivity) main.localActivityManager.getActivity("T1Activity");
        assertEquals("当前播放模式：白噪模式", ((TextView) player.findViewById(R.id.temptext)).getText().toString());
        // The player service is stopped and then started again with the tapped mode.
        assertEquals(PlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Intent restarted = shadowOf(app).getNextStartedService();
        assertEquals("白噪模式", ((CookSetting) restarted.getSerializableExtra("diycook")).getName());
        // MAX holds the mode's 15 minutes in seconds, 15 × 60 = 900, and position restarts at 0.
        assertEquals("900", prefs().getString("MAX", null));
        assertEquals("0", prefs().getString("position", null));
    }

    @Test
    public void deletingAnotherModeRemovesItsTileAndRow() {
        launchModes();
        addMode("白噪模式");
        // An added mode that is not in use can be deleted through view 12.
        modes.itemContainer.getChildAt(1).findViewById(12).performClick();
        assertEquals(1, modes.itemContainer.getChildCount());
        assertNull(row("白噪模式"));
    }

    @Test
    public void eachStepsBackButtonClosesIt() {
        CookSetting mode = new CookSetting();
        mode.setName("自定义1");
        Intent intent = new Intent().putExtra("diycook", mode);
        // All steps are built from one intent carrying a named mode.
        Activity[] steps = {
                Robolectric.buildActivity(Step1.class, intent).setup().get(),
                Robolectric.buildActivity(Step2.class, intent).setup().get(),
                Robolectric.buildActivity(Step3.class, intent).setup().get() };
        // Closed from last to first; Step4 differs and uses its back view instead of back_back.
        for (int i = steps.length - 1; i >= 0; i--) {
            steps[i].findViewById(R.id.back_back).performClick();
            assertTrue(steps[i].isFinishing());
        }
        Step4 step4 = Robolectric.buildActivity(Step4.class, intent).setup().get();
        step4.findViewById(R.id.back).performClick();
        assertTrue(step4.isFinishing());
    }

    @Test
    public void theFileBrowserListsFoldersThenMp3sOpensFoldersAndReturnsThePick() throws Exception {
        // The tree holds a folder, an mp3, a non-mp3 file, and an mp3 inside the folder.
        File music = new File(app.getFilesDir(), "music");
        new File(music, "sub").mkdirs();
        new File(music, "a.mp3").createNewFile();
        new File(music, "notes.txt").createNewFile();
        new File(music, "sub/b.mp3").createNewFile();
        ExDialog dialog = Robolectric.buildActivity(ExDialog.class,
                new Intent().setData(Uri.fromFile(music))).setup().get();
        ListView list = dialog.getListView();
        // A back row comes first, then folders, then mp3s; notes.txt is left out.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Back to ../", title(list, 0));
        assertEquals("sub", title(list, 1));
        assertEquals("a.mp3", title(list, 2));

        // Opening sub lists its back row and b.mp3; the list is read again after each navigation.
        clickRow(list, 1);
        list = dialog.getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("b.mp3", title(list, 1));
        // The back key returns to the parent listing.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list = dialog.getListView();
        assertEquals("a.mp3", title(list, 2));

        // Picking a file finishes with RESULT_OK and puts its full path in the path extra.
        clickRow(list, 2);
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(new File(music, "a.mp3").getPath(), shadowOf(dialog).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void backFromAFolderOutsideSdcardClimbsToTheRootAndLeaves() {
        ExDialog dialog = Robolectric.buildActivity(ExDialog.class,
                new Intent().setData(Uri.fromFile(app.getFilesDir()))).setup().get();
        // Capped at 40 presses, so a browser that never finishes fails instead of looping; the
        // files folder lies fewer levels deep than that.
        for (int i = 0; i < 40 && !dialog.isFinishing(); i++) {
            dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theStoreCreatesItsTableWhenCountedBeforeTheFileExists() {
        // Counting before the diy file exists must create the table and report 0 rows.
        assertEquals(0, new DbHelper(app, "diy", "diydata2", "CREATE TABLE diydata2 (id int, name varchar(20))").countRows());
    }

    private static int selectIcon(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return shadowOf(row.findViewById(R.id.selecticon).getBackground()).getCreatedFromResId();
    }

    private static String title(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.lvTitle)).getText().toString();
    }
}
