/*
 * Implements ScanStateListener; the constructor accepts the settings activity but stores nothing.
 */
package app.ui.listeners;

import com.bralarix.fastcharge.Activities.SettingActivity;

import app.booster.callbacks.ScanStateListener;

public class ScanStateListenerStub implements ScanStateListener {

    public ScanStateListenerStub(SettingActivity activity) {
    }
}
