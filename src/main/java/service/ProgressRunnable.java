/*
 * Timer loop run on PlayService's progress thread. About once per second it adds one to position
 * and broadcasts it; at totalSeconds it broadcasts playfinish and stops the service.
 */
package service;

import android.content.Intent;

class ProgressRunnable implements Runnable{

    final PlayService service;
    ProgressRunnable(PlayService s) {
        service = s;
    }
    @Override
    public void run() {
        // One Intent is reused, and each putExtra replaces the previous position before sending.
        Intent intent = new Intent("updata_time_action");
        while (service.playing){     //收听音频中就是true
            if(service.running){
                service.position ++;
                if(service.firstRun){
                }
                intent.putExtra("position", service.position);
                service.sendBroadcast(intent);
                System.out.println("possition:"+service.position);
                // With totalSeconds 1800 and a start at 0, the 1800th tick sends playfinish.
                // Clearing running stops further counting, and stopSelf leads to onDestroy, which
                // clears playing and ends the loop.
                if(service.position >= service.totalSeconds){
                    service.running = false;
                    service.sendBroadcast(new Intent("playfinish"));
                    service.stopSelf();
                }
                try {
                    // Each tick is one second of sleep plus the loop's own work, so position only
                    // approximates wall time.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


    }

}
