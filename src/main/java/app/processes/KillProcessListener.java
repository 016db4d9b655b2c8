/*
 * Click handler for a process row's kill button. It looks up the process at the stored position,
 * asks the activity manager to kill its package and then kills the pid. Afterwards it removes the
 * entry from the activity's list and refreshes the activity's adapter, or shows a toast when the
 * pid is not positive.
 */
package app.processes;

import android.app.ActivityManager;
import android.os.Process;
import android.view.View;
import android.widget.Toast;

import app.model.ProcessInfo;

import com.bralarix.fastcharge.Activities.ProcessActivity;

import java.lang.reflect.Method;

public final class KillProcessListener implements View.OnClickListener {
    public final ProcessAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // The position was captured when the row was bound, so it indexes the adapter's list as
        // the list stood at that time.
        ProcessInfo info = adapter.items.get(position);

        ProcessActivity activity = adapter.controller.activity;
        boolean killed = true;

        int pid = info.pid;
        String packageName = info.packageName;

        ActivityManager  activityManager= (ActivityManager) activity.getSystemService("activity");
        // A zero or negative pid counts as not killable and leads to the toast.
        if (pid <= 0) {
            killed = false;
        } else {
            if (pid == Process.myPid()) {
                System.out.println("Killing own process");
            } else {
                Method killMethod = null;
                try {
                    // The method is found by reflection. If killBackgroundProcesses is absent,
                    // restartPackage is tried, and if both lookups fail only the pid kill below
                    // runs.
                    killMethod = activityManager.getClass().getMethod("killBackgroundProcesses", String.class);
                } catch (NoSuchMethodException e) {
                    // fall back to restartPackage
                    try {
                        killMethod = activityManager.getClass().getMethod("restartPackage", String.class);
                    } catch (NoSuchMethodException e2) {
                        e2.printStackTrace();
                    }
                }
                if (killMethod != null) {
                    try {
                        killMethod.invoke(activityManager, packageName);
                        System.out.println("kill method  "+ killMethod.getName()+" invoked "+packageName);
                    } catch (Exception e3) {

                        e3.printStackTrace();
                    }
                }
            }
            Process.killProcess(pid);
        }
        // killed stays true for every positive pid, whether or not the reflective call succeeded.
        if (killed) {
            activity.processes.remove(info);
            activity.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "Not Killed App: " + info.label, Toast.LENGTH_SHORT).show();
        }

    }

    public KillProcessListener(ProcessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
