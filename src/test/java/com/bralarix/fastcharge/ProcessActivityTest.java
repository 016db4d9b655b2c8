/*
 * Checks the process screen against a faked package manager and activity manager. Rows come from
 * the running-process list, with label and icon taken from the package of the task at the same
 * position. The tests cover row contents, more processes than tasks, the kill button's two
 * outcomes, and closing.
 */
package com.bralarix.fastcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.fastcharge.Activities.ProcessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProcessActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ProcessActivity screen;

    /**
     * Builds a process entry that carries only a pid.
     */
    private static ActivityManager.RunningAppProcessInfo process(int pid) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = pid;
        return info;
    }

    /**
     * Builds a task whose top activity lies in the given package, the field that ties a task to a
     * package.
     */
    private static ActivityManager.RunningTaskInfo task(String packageName) {
        ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
        info.topActivity = new ComponentName(packageName, packageName + ".Main");
        return info;
    }

    /** Two running processes: pid 0 under a known app's task, pid 4321 under an unknown package's. */
    @Before
    public void setUp() {
        PackageInfo known = new PackageInfo();
        known.packageName = "org.example.known";
        known.applicationInfo = new ApplicationInfo();
        known.applicationInfo.packageName = known.packageName;
        known.applicationInfo.nonLocalizedLabel = "Known App";
        shadowOf(app.getPackageManager()).installPackage(known);
        // Only the known package is installed and given an icon; the unknown one never is.
        shadowOf(app.getPackageManager()).setApplicationIcon(known.packageName, new ColorDrawable(Color.GREEN));
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Process i lines up with task i: pid 0 with the known app, and pid 4321 with the
        // uninstalled package.
        shadowOf(manager).setProcesses(Arrays.asList(process(0), process(4321)));
        shadowOf(manager).setTasks(Arrays.asList(task("org.example.known"), task("org.example.unknown")));
        screen = Robolectric.buildActivity(ProcessActivity.class).setup().get();
        // Idling lets the list lay out its rows before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int index) {
        // findViewByPosition returns null for a row that isn't laid out.
        return screen.binding.processList.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void listsOneRowPerProcessWithTaskLabelAndIcon() {
        assertEquals(2, screen.binding.processList.getChildCount());
        // The known package's label fills the first row's name, and its icon is set.
        assertEquals("Known App", ((TextView) row(0).findViewById(R.id.name)).getText().toString());
        assertNotNull(((ImageView) row(0).findViewById(R.id.icon)).getDrawable());
        assertEquals(4321, screen.processes.get(1).pid);
        // A package the manager doesn't know leaves label and icon null, and the row is still
        // listed.
        assertNull(screen.processes.get(1).label);
        assertNull(screen.processes.get(1).icon);
    }

    @Test
    public void opensWithMoreProcessesThanTasks() {
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Three processes against two tasks must still open the screen, and only two rows result.
        shadowOf(manager).setProcesses(Arrays.asList(process(0), process(4321), process(99)));
        ProcessActivity opened = Robolectric.buildActivity(ProcessActivity.class).setup().get();
        assertEquals(2, opened.processes.size());
    }

    @Test
    public void killRemovesRowOfPositivePidOnly() {
        // Pid 0 is never killed: a toast names the app and the row stays.
        row(0).findViewById(R.id.btn_kill).performClick();
        assertEquals("Not Killed App: Known App", ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.processes.size());

        row(1).findViewById(R.id.btn_kill).performClick();
        // A positive pid is killed directly, and the background processes of its task's package
        // are killed too.
        assertTrue(ShadowProcess.wasKilled(4321));
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("org.example.unknown", shadowOf(manager).getBackgroundPackage());
        // Only the killed row is removed, which leaves pid 0.
        assertEquals(1, screen.processes.size());
        assertEquals(0, screen.processes.get(0).pid);
    }

    @Test
    public void closeFinishes() {
        screen.binding.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
