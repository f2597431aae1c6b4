/*
 * Handles the headset-plug and phone-state broadcasts that PlayService registers it for, and
 * pauses the service through pausePlayback.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PlayReceiver extends BroadcastReceiver{
    final PlayService service;
    PlayReceiver(PlayService s) {
        service = s;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        //插拔耳机的广播
        if(service.utils.isHeadsetPlugged(service)){
            // Any broadcast that arrives while a wired headset is on arms the flag, so a later
            // unplug can pause.
            service.resumeOnHeadset = true;

        }
        // The unplug pause applies only when shezhi_second is shezhi_service_open. Because getPref
        // returns "none" when the key is unset, equals always has a receiver.
        if(service.utils.getPref(service,"shezhi_second","baoerji_xml").equals("shezhi_service_open")){
            if (intent.hasExtra("state")&&service.running){
                // State 0 means unplugged. Clearing the flag afterwards makes repeated unplug
                // broadcasts do nothing.
                if(intent.getIntExtra("state", 2) == 0 && service.resumeOnHeadset){
                    System.out.println("-----pauseservice------");
                    service.pausePlayback();
                    service.resumeOnHeadset = false;
                }
            }
        }

        System.out.println("intent action--:"+intent.getAction());
        // Every phone-state change pauses, ringing and idle included. The registered outgoing-call
        // action does not reach this line's pause.
        if(intent.getAction().equals("android.intent.action.PHONE_STATE")){

            service.pausePlayback();
        }

    }
}
