/*
 * Mutable row record. Label and icon stay null when the package isn't found.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the running-process list.
 */
public class ProcessInfo {
    public int pid;
    public String packageName;
    public String label;
    public Drawable icon;
}
