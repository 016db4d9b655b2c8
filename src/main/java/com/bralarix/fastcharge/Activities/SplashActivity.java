/*
 * Keeps asking for a fixed set of permissions until all are granted, then hands off to
 * SplashNavigator. onCreate makes the first request with code 100. Each result either schedules
 * navigation after 1000 ms or repeats the request with code 2. The result handler ignores
 * requestCode, so both codes follow the same path.
 */
package com.bralarix.fastcharge.Activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.ui.listeners.SplashNavigator;

import com.bralarix.fastcharge.R;

public class SplashActivity extends AppCompatActivity {
    public String[] permissions = new String[]{
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.CHANGE_WIFI_STATE",
            "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN",
            "android.permission.GET_PACKAGE_SIZE",
            "android.permission.KILL_BACKGROUND_PROCESSES"
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = false;
        // True only if every result is granted. An empty result array leaves it false.
        for (int result : grantResults) {
            allGranted = result == PackageManager.PERMISSION_GRANTED;
            if (!allGranted) {
                break;
            }
        }
        if (allGranted) {
            // The Handler is created on the calling thread's looper, and SplashNavigator runs one
            // second later.
            new Handler().postDelayed(new SplashNavigator(this), 1000);
        } else {
            // A denial, or an empty result, sends the same request again, so the screen stays here
            // until every permission is granted.
            ActivityCompat.requestPermissions(this, this.permissions, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        ActivityCompat.requestPermissions(this, this.permissions, 100);
    }


}
