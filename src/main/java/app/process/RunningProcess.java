/*
 * Keeps only the process name, copied from a RunningAppProcessInfo when constructed.
 */
package app.process;

import android.app.ActivityManager;

public class RunningProcess {

    public String processName;

    public RunningProcess(ActivityManager.RunningAppProcessInfo runningAppProcessInfo) {
        processName = runningAppProcessInfo.processName;
    }
}
