/*
 * Helpers for string preferences stored by key in a named SharedPreferences file, wired-headset
 * checks through AudioManager, and a regex lookup into the instruction.txt asset. The only
 * instance state is the display metrics cached by getScreenWidth.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayUtils {
    private DisplayMetrics metrics;
    private float scaledDensity;
    public static List items = new ArrayList();
    /**
     * Finds the first match of pat in str and returns its last capturing group. For example,
     * a(b)(c) on xabc returns c. It returns null on no match, when pat has no groups, or when the
     * last group took no part in the match.
     */
    public static String extractGroup(String pat,String str){

        String result=null;
        Pattern p=Pattern.compile(pat);
        Matcher m=p.matcher(str);
        boolean ifFound=m.find();

        //返回最后一个捕获组的内容
        for(int i=1;i <=m.groupCount();i++)
        {
            if(ifFound){
                result=m.group(i);
            }

        }
        return result;
    }

    public  String findInstruction(Context context,String st) {
        String result = null;
        try {
            //打开资产
            InputStream is = context.getAssets().open("instruction.txt");
            // The buffer is sized from available() and filled by a single read.
            int size = is.available();
            //创建空的字节数组
            byte[] buffer = new byte[size];
            //读取数据并且存储到字节数组
            is.read(buffer);
            is.close();
            //将字节数组转成String
            String text = new String(buffer);
            // st is used as the regex. A null result means no match or a failed asset open.
            result = PlayUtils.extractGroup(st, text);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return result;
    }

    public String getPref(Context mContext,String PREF_NAME,String SP_NAME) {
        SharedPreferences pref = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key reads as "none" rather than null.
        String result = pref.getString(PREF_NAME, "none");
        return result;
    }
    public void warnIfNoHeadset(Context mContext) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (!mAudioManager.isWiredHeadsetOn()) {
            // Show a warning message.
            System.out.println("WiredHeadset"+ mAudioManager.isWiredHeadsetOn());
            Toast warning = Toast.makeText(mContext, "您还没插入耳机", Toast.LENGTH_LONG);
            warning.show();
        }
    }
    public void savePrefs(Context mContext, Map<String, String> prefsMap,String SP_NAME) {
        SharedPreferences pref = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // Every entry is written as a string and overwrites any existing key; commit writes
        // synchronously before returning.
        for (String key : prefsMap.keySet()) {
            String value = prefsMap.get(key);
            editor.putString(key, value);
        }
        editor.commit();
    }
    public boolean isBlank(String val) {
        // True for null, empty or whitespace-only text such as "  ".
        return val == null || val.trim().length() == 0;
    }
    public boolean isHeadsetPlugged(Context context) {  //判断是否插入耳机

        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Queried fresh on each call; PlayService and PlayReceiver use it to set resumeOnHeadset.
        return mAudioManager.isWiredHeadsetOn();
    }
    /**
     * Returns the width in physical pixels, and caches metrics and scaledDensity on this instance
     * as a side effect.
     */
    public int getScreenWidth(Context mContext){
        metrics=mContext.getResources().getDisplayMetrics();
        scaledDensity = metrics.scaledDensity;
        return metrics.widthPixels;
    }

}
