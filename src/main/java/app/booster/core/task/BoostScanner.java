/*
 * Keeps the context a boost scan is launched from. The static fields belong to the class, not to
 * an instance, so a flag or listener set through one scanner is seen by all of them.
 */
package app.booster.core.task;

import android.content.Context;

import app.booster.callbacks.ScanResultListener;
import app.booster.callbacks.ScanStateListener;

/**
 * Holds the context that a boost scan is started from, and the scan's shared state.
 */
public class BoostScanner {
    public static boolean loggingEnabled;
    public static boolean scanStarted;
    public static ScanStateListener stateListener;
    public static ScanResultListener resultListener;

    public final Context context;

    public BoostScanner(Context context) {
        this.context = context;
    }
}
