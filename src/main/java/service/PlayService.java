/*
 * A started service that loops one sound for a set number of seconds and reports progress by
 * broadcast. On a first start, onStart reads a CookSetting, creates and configures a MediaPlayer,
 * and launches a ProgressRunnable thread that adds one to position each second. Later starts only
 * broadcast the current position. PlayReceiver or the timer end the run, and pausePlayback also
 * saves MAX and position in the baoerji_xml preferences. onDestroy clears the flags that end the
 * thread, releases the player and unregisters the receiver.
 */
package service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import com.valvador.baoerji.R;

import entity.CookSetting;
import util.PlayUtils;

public class PlayService extends Service{
    private MediaPlayer mediaPlayer ;
    private AudioManager audioManager;
    NotificationManager notificationManager;
    /**
     * Loop condition of the progress thread; it is set in startProgressThread and cleared only in
     * onDestroy.
     */
    public volatile boolean playing;
    /**
     * Set in onStart when shezhi_frist equals shezhi_service_open.
     */
    public boolean firstRun;
    /**
     * PlayReceiver pauses on a headset unplug only while this is true.
     */
    boolean resumeOnHeadset = false;
    private Thread progressThread;

    PlayReceiver receiver;
    PlayUtils utils ;
    /**
     * Elapsed seconds. The progress thread writes it, while onStart, pausePlayback and
     * PlayReceiver read it from other threads.
     */
    volatile int position;
    int maxVolume;
    /**
     * Run length in seconds, computed as the setting's minutes times 60.
     */
    int totalSeconds;
    /**
     * Because it is static, it is shared across instances. onStart uses it to tell a first start
     * from a repeat, and the thread counts only while it is true.
     */
    public static volatile boolean running = false;
    /**
     * Reads shezhi_third; an unset key yields "none", which makes the result false.
     */
    public boolean isServiceEnabled() {
        //得到设置状态
        String serviceEnabled = utils.getPref(PlayService.this,"shezhi_third","baoerji_xml");
        return serviceEnabled.equals("shezhi_service_open");

    }
    /**
     * stopSelf only requests shutdown, so the save and the playservice_pause broadcast below run
     * before onDestroy. Ten minutes into a 30-minute setting, this stores "1800" and "600".
     */
    public void pausePlayback() {
        stopSelf();
        Map<String, String> configMap = new HashMap<String, String>();
        configMap.put("MAX", Integer.toString(totalSeconds));
        configMap.put("position", Integer.toString(position));
        utils.savePrefs(PlayService.this,  configMap, "baoerji_xml");

        sendBroadcast(new Intent("playservice_pause"));
    }
    /**
     * Posts notification id 0 with FLAG_NO_CLEAR so it cannot be swiped away; onDestroy cancels
     * the same id. A tap launches MainPageActivity through a launcher intent.
     */
    public void showNotification(){
        Notification notification = new Notification(R.drawable.icon,
                "正在煲汤", System.currentTimeMillis());
        notification.flags = Notification.FLAG_NO_CLEAR;
        notificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
        notification.icon = R.drawable.icon;

        Context applicationContext = getApplicationContext();
        Intent nfIntent = new Intent(Intent.ACTION_MAIN);
//      设置好对应的category
        nfIntent.addCategory(Intent.CATEGORY_LAUNCHER);
//      设置好用来跳转的类名字
        nfIntent.setComponent(new ComponentName(
                "com.valvador.baoerji", "com.valvador.baoerji.MainPageActivity"));
        PendingIntent contentIntent = PendingIntent.getActivity(
                applicationContext, 0, nfIntent, 0);

        notification.setLatestEventInfo(getApplicationContext(), "煲耳机", "正在煲汤", contentIntent);
        notificationManager.notify(0, notification);
    }
    /**
     * Both flags must be true before the thread starts, or its while loop exits at once.
     */
    public void startProgressThread(){

        running = true;
        playing = true;
        progressThread = new Thread(new ProgressRunnable(this));
        progressThread.start();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        position = 0;
        // utils must exist before the receiver is registered, because PlayReceiver calls it on
        // every broadcast.
        utils = new PlayUtils();

        //注册广播接受器
        receiver = new PlayReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        // Registered once per instance and paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, filter);

        // Seeds the flag so that unplugging a headset already plugged in at start still pauses.
        resumeOnHeadset = utils.isHeadsetPlugged(PlayService.this);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing running and playing ends the progress loop after its current sleep.
        running = false;
        playing = false;
        progressThread = null;
        if (notificationManager != null){
            notificationManager.cancel(0);
        }
        // mediaPlayer is null when onStart never created one, for example after a null-intent
        // restart or a failed create.
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        unregisterReceiver(receiver);
        System.out.println("---destroyservice---");
    }
    @Override
    public void onStart(Intent intent, int startId) {
            super.onStart(intent, startId);
        // A second startService during a run takes the else branch and only reports the position.
        if(!running){
            // A restart by the system after the process died brings no intent and nothing to play.
            if (intent == null) {
                stopSelf();
                return;
            }
            //如果还没有开始service
            CookSetting cookSetting = (CookSetting) intent.getSerializableExtra("diycook");
            // Minutes to seconds: a time of 30 gives 1800.
            totalSeconds = cookSetting.getTime() * 60;

            // Starting offset in seconds, defaulting to 0, so a caller can begin partway through
            // the run.
            position = intent.getIntExtra("time", 0);
            //检查是否为第一次启动service
            if(utils.getPref(PlayService.this,"shezhi_frist","baoerji_xml").equals("shezhi_service_open"))
                firstRun = true;
            String MP3url = cookSetting.getPath();
            //加载音频
            if(cookSetting.getType() == 2){
                // Type 2: path is parsed as a URI.
                mediaPlayer = MediaPlayer.create(PlayService.this, Uri.parse(MP3url));
            }else{
                //使用内置音频: type 1 (white noise) has its raw id as the path, the rest play pink
                mediaPlayer = MediaPlayer.create(PlayService.this,
                        cookSetting.getType() == 1 ? Integer.parseInt(MP3url) : R.raw.pink_noise);
            }
            // A deleted or unreadable file gives no player: stop as a pause, keeping the position.
            if (mediaPlayer == null) {
                pausePlayback();
                return;
            }

            //显示通知
            if (isServiceEnabled()){
                showNotification();
            }

            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            System.out.println((cookSetting.getVolume()/100f)*maxVolume);
            // The player takes 0 to 1 per channel, so a volume percent of 40 gives 0.4.
            mediaPlayer.setVolume(cookSetting.getVolume()/100f, cookSetting.getVolume()/100f);//设置音量

            // Looping keeps the sound going until the timer, not the file length, ends the run.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

            startProgressThread();

        }else{
            //已在运行时发送当前进度
            Intent timeIntent = new Intent("updata_time_action");
            // Uses the same updata_time_action broadcast as the progress thread, carrying the
            // current elapsed seconds.
            timeIntent.putExtra("position", position);
            sendBroadcast(timeIntent);
        }

    }
}
