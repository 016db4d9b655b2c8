/*
 * Replacement for the booster library's scan service, which can't be had here: on action.scan it
 * reads the running processes from the ActivityManager, then stops itself.
 */
package com.ram.speed.booster.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

public class LightService extends Service {
    public static boolean isScanning;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "action.scan".equals(intent.getAction())) {
            isScanning = true;
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            Log.d("LightService", "Running processes: " + (processes == null ? 0 : processes.size()));
            isScanning = false;
        }
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
