/*
 * Implements ScanResultListener for the boost scanner and keeps the settings activity it was
 * created with.
 */
package app.ui.listeners;

import com.bralarix.fastcharge.Activities.SettingActivity;

import app.booster.callbacks.ScanResultListener;

public class ScanResultHolder implements ScanResultListener {

    public final SettingActivity activity;

    public ScanResultHolder(SettingActivity activity) {
        this.activity = activity;
    }
}
