/*
 * Runs after the boost delay and shows the settings activity's interstitial ad only if it has
 * finished loading. Otherwise nothing happens.
 */
package app.ui.listeners;

import com.bralarix.fastcharge.Activities.SettingActivity;

public final class ScanDelayTask implements Runnable {

    public final SettingActivity activity;

    public ScanDelayTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
