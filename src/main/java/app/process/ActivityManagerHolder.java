/*
 * Looks up the ActivityManager system service from the given Context once, in the constructor, and
 * keeps it in a public field.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

public class ActivityManagerHolder {

    public ActivityManager activityManager;
    public static ActivityManagerHolder instance;

    public ActivityManagerHolder(Context context) {
        activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
