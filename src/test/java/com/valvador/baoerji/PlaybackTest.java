/*
 * Drives the player tab end to end under Robolectric. Each test seeds the saved mode length and
 * position in preferences and launches the main page. It then clicks the tab's button and builds
 * PlayService from the intent that click recorded, because Robolectric records service starts
 * without running them. Progress moves with real time, so tests sleep and then idle the main
 * looper before checking the bar, its text and the button label. Each service controller is
 * destroyed by hand, and the static PlayService.running flag and the played list carry over
 * between steps of one test.
 */
package com.valvador.baoerji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.Service;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import entity.CookSetting;
import service.PlayService;

public class PlaybackTest extends AppFixture {
    /**
     * These three are set again by every launchAt call, so after a relaunch they point at the new
     * activity and its button.
     */
    private MainPageActivity main;
    private BaoerjiActivity player;
    private Button button;

    /** Launches with a saved play of the default 30-minute mode, stopped at the given second. */
    private void launchAt(int position) {
        // Both values are stored as strings, and commit, unlike apply, has written them before
        // launch reads them.
        prefs().edit().putString("MAX", "1800").putString("position", Integer.toString(position)).commit();
        main = launch();
        // The player lives as the embedded T1Activity tab, so it is fetched from the host's
        // LocalActivityManager rather than started on its own.
        player = (BaoerjiActivity) main.localActivityManager.getActivity("T1Activity");
        button = (Button) player.findViewById(R.id.startbtn);
    }

    /** Presses the player's button and lets the host run the service it asked for. */
    private ServiceController<PlayService> pressStart() {
        button.performClick();
        // The click only records the start; getNextStartedService takes that intent off the queue,
        // so a later call returns the next start.
        Intent started = shadowOf(app).getNextStartedService();
        // Flags 0 and start id 1 deliver the intent as a plain first start to a freshly created
        // service.
        return Robolectric.buildService(PlayService.class, started).create().startCommand(0, 1);
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private void waitTicks(long millis) throws InterruptedException {
        // The real sleep lets wall-clock time pass for the per-second ticks, and idling the main
        // looper then runs whatever they posted to the UI.
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playReportsEachSecondAndTheButtonStopsIt() throws Exception {
        launchAt(1790);
        assertEquals("当前播放模式：智能煲烫", text(R.id.temptext));
        // 1790 of 1800 seconds is about 99.4%, which the expected text shows as 99%.
        assertEquals("煲烫进度:99%", text(R.id.shipin_trText));
        assertEquals("开始煲烫", button.getText());

        ServiceController<PlayService> service = pressStart();
        assertEquals("暂停煲烫", button.getText());
        assertTrue(PlayService.running);
        // The default mode plays the pink-noise raw resource, addressed by its numeric id under
        // the app's package.
        assertEquals(DataSource.toDataSource("android.resource://com.valvador.baoerji/" + R.raw.pink_noise), played.get(0));
        // The player is a private field, read by reflection so its shadow can report the volume it
        // was given.
        MediaPlayer player40 = ReflectionHelpers.getField(service.get(), "mediaPlayer");
        assertEquals(0.4f, shadowOf(player40).getLeftVolume(), 0.001f);
        // 1.5 s covers at least one tick, so progress must pass 1790 while the bar's maximum stays
        // the MAX value of 1800.
        waitTicks(1500);
        assertTrue(player.progressBar.getProgress() > 1790);
        assertEquals(1800, player.progressBar.getMax());

        button.performClick();
        assertEquals("开始煲烫", button.getText());
        // Stopping only records a stop request, so the controller's destroy is what runs onDestroy
        // before running is checked.
        assertEquals(PlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(PlayService.running);
    }

    @Test
    public void reachingTheModesLengthStopsAndResetsThePlayer() throws Exception {
        launchAt(1799);
        ServiceController<PlayService> service = pressStart();
        // 400 ms is shorter than a tick period, so the self-stop has to come from the first tick,
        // which takes 1799 to 1800, the mode's length.
        waitTicks(400);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals("开始煲烫", button.getText());
        // The reset is checked after destroy: the bar returns to 0 and the text to 0%, and a toast
        // is shown.
        assertEquals(0, player.progressBar.getProgress());
        assertEquals("煲烫进度:0%", text(R.id.shipin_trText));
        assertEquals("根据耳机体质的不同，会有0.2%~0.6%的性能提高", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unplugPausesOnlyWhenItsSettingIsOnAndACallPauses() throws Exception {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The headset starts plugged in and is unplugged before the broadcast, so the plug state
        // and the intent's state 0 agree.
        audio.setWiredHeadsetOn(true);
        launchAt(600);
        ServiceController<PlayService> service = pressStart();
        audio.setWiredHeadsetOn(false);
        Intent unplug = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0);

        // With the unplug setting closed, the same broadcast leaves playback running and the
        // service alive.
        prefs().edit().putString("shezhi_second", "shezhi_service_close").commit();
        app.sendBroadcast(unplug);
        ShadowLooper.idleMainLooper();
        assertEquals("暂停煲烫", button.getText());
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        prefs().edit().putString("shezhi_second", "shezhi_service_open").commit();
        // Waiting 1.1 s first moves the position past 600, so the pause has a later second to
        // save.
        waitTicks(1100);
        app.sendBroadcast(unplug);
        ShadowLooper.idleMainLooper();
        assertEquals("开始煲烫", button.getText());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The pause writes the reached position and the mode length back to preferences.
        assertTrue(Integer.parseInt(prefs().getString("position", "0")) > 600);
        assertEquals("1800", prefs().getString("MAX", null));
        service.destroy();

        // A second start from the same controller queue, followed by a bare phone-state broadcast,
        // must pause and stop the service as well.
        service = pressStart();
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        ShadowLooper.idleMainLooper();
        assertEquals("开始煲烫", button.getText());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void backgroundPlayShowsANotificationUntilTheServiceStops() {
        prefs().edit().putString("shezhi_third", "shezhi_service_open").commit();
        launchAt(0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<PlayService> service = pressStart();
        // With shezhi_third open, one notification exists while the service lives, and destroying
        // it removes it.
        assertEquals(1, shadowOf(notifications).size());
        service.destroy();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void reopeningDuringABackgroundPlayAsksTheRunningServiceForItsPosition() throws Exception {
        prefs().edit().putString("shezhi_third", "shezhi_service_open").commit();
        launchAt(600);
        ServiceController<PlayService> service = pressStart();
        Thread.sleep(200);
        // With ticking cleared, only the service's answer can move the bar.
        service.get().playing = false; // no more ticks after the first: only the answer moves the bar
        // Back on the host leaves the page while the service keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        launchAt(600);
        // The relaunch sees running set, so the button already shows the pause label and the bar
        // still shows the saved 600.
        assertEquals("暂停煲烫", button.getText());
        assertEquals(600, player.progressBar.getProgress());
        Intent asked = shadowOf(app).getNextStartedService();
        assertEquals(PlayService.class.getName(), asked.getComponent().getClassName());
        // The query is delivered to the same service instance as start id 2, and its answer is
        // 601: the saved 600 plus the one tick counted before playing was cleared.
        service.withIntent(asked).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(601, player.progressBar.getProgress());
        service.destroy();
    }

    @Test
    public void typeOnePlaysTheWhiteClipAndTypeTwoTheChosenFile() {
        launchAt(0);
        String[] paths = { Integer.toString(R.raw.white_noise), "/sdcard/music/a.mp3" };
        DataSource[] expected = {
                DataSource.toDataSource("android.resource://com.valvador.baoerji/" + R.raw.white_noise),
                DataSource.toDataSource(app, Uri.parse(paths[1])) };
        // Type 1 plays the raw resource whose id is the path, and type 2 parses the path as a file
        // Uri.
        for (int type = 1; type <= 2; type++) {
            CookSetting mode = new CookSetting();
            mode.setName("类型" + type);
            mode.setType(type);
            mode.setPath(paths[type - 1]);
            mode.setTime(15);
            mode.setVolume(50);
            Intent intent = new Intent(app, PlayService.class).putExtra("diycook", mode);
            ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, intent).create().startCommand(0, 1);
            assertTrue(PlayService.running);
            // played keeps growing across the loop, so the first service's source is at index 0
            // and the second's at index 1.
            assertEquals(expected[type - 1], played.get(type - 1));
            service.destroy();
        }
    }

    @Test
    public void aFileThatCannotPlayPausesAndARestartWithoutAnIntentStops() {
        Uri gone = Uri.parse("/sdcard/music/gone.mp3");
        // This makes setting that data source throw, as for a deleted file.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, gone), new IOException("deleted"));
        CookSetting mode = new CookSetting();
        mode.setName("已删除");
        mode.setType(2);
        mode.setPath(gone.toString());
        mode.setTime(15);
        Intent intent = new Intent(app, PlayService.class).putExtra("diycook", mode).putExtra("time", 60);
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, intent).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(PlayService.running);
        // The failed start stops the service and saves the intent's time extra of 60 as the
        // position.
        assertEquals("60", prefs().getString("position", null));
        service.destroy();

        service = Robolectric.buildService(PlayService.class).create();
        // It is called directly because a null intent with the retry flag is what a restart
        // delivers, and the service must stop itself then.
        service.get().onStartCommand(null, Service.START_FLAG_RETRY, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }
}
