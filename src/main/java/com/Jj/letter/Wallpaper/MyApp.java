/*
 * Shared static state for ad pacing: isOk gates interstitials, and a 30-second CountDownTimer,
 * started when the class loads, sets it back to true.
 */
package com.Jj.letter.Wallpaper;

import android.app.Application;
import android.os.CountDownTimer;

public class MyApp extends Application {
    public static boolean isOk = true;
    // Re-allows interstitial ads once 30 seconds have passed
    public static CountDownTimer timer = new CountDownTimer(30000,30000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            isOk = true;
        }
    }.start();
    public static UnityAdsMangingClass adsManager;
}
