/*
 * Fills a list screen in onCreate. It binds the layout and attaches a ProcessAdapter over the
 * processes list, whose controller is a ProcessHolder, plus a close listener. Next it walks the
 * running tasks and running processes in step. For each pair it builds a ProcessInfo with the
 * process pid and the task's top package, adding that package's label and icon when it is found.
 * Once the loop ends it calls notifyDataSetChanged so the list shows the added rows.
 */
package com.bralarix.fastcharge.Activities;

import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.charge.databinding.ProcessBinding;
import app.processes.ProcessAdapter;
import app.ui.listeners.ProcessCloseListener;
import app.ui.listeners.ProcessHolder;
import app.model.ProcessInfo;

import com.bralarix.fastcharge.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists running apps with a label and icon, one row per running process, up to the number of
 * running tasks.
 */
public class ProcessActivity extends AppCompatActivity {
    public ActivityManager activityManager;
    public final ArrayList<ProcessInfo> processes = new ArrayList<>();
    public ProcessAdapter adapter;
    public ProcessBinding binding;
    public static final int defaultFlags = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_process);
        this.activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        ProcessAdapter newAdapter = new ProcessAdapter(this, this.processes);
        newAdapter.controller = new ProcessHolder(this);
        this.adapter = newAdapter;
        this.binding.processList.setAdapter(newAdapter);
        this.binding.closeButton.setOnClickListener(new ProcessCloseListener(this));


        PackageManager packageManager = getPackageManager();
        // Row i pairs the i-th process with the i-th task's top package, so processes beyond the
        // last task get no row.
        List<ActivityManager.RunningTaskInfo> recentTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        // Rows are built only when getRunningTasks returns a list.
        if (recentTasks != null) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            Log.e("recentTasks", "===>" + runningProcesses.size());
            // Example: with 2 running processes and 4 tasks the loop makes 2 rows, since it stops
            // at the shorter list.
            for (int i = 0; i < runningProcesses.size() && i < recentTasks.size(); i++) {
                ProcessInfo processInfo = new ProcessInfo();
                String packageName = recentTasks.get(i).topActivity.getPackageName();
                processInfo.pid = runningProcesses.get(i).pid;
                Log.e("packageName-->", "" + packageName);
                processInfo.packageName = packageName;
                // If the package lookup throws NameNotFoundException, this stays null and no label
                // is set, so that row has neither icon nor label.
                Drawable ico = null;

                try {
                    String appName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                    processInfo.label = "" + appName;

                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                    ico = getPackageManager().getApplicationIcon(recentTasks.get(i).topActivity.getPackageName());
                    Log.e("ico-->", "" + ico);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("ERROR", "Unable to find icon for package '" + packageName + "': " + e.getMessage());
                }

                processInfo.icon = ico;
                // The row is added even when the lookup failed.
                processes.add(processInfo);
            }
        }
        // Runs after the loop, and also when no task list came back, so the view refreshes with
        // whatever rows exist.
        adapter.notifyDataSetChanged();
    }

}
