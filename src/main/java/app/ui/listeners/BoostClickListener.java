/*
 * Starts a one-time boost scan from the settings screen. The first click shows and plays the scan
 * animation, creates the activity's BoostScanner if it has none, and sets the scanner's static
 * listeners. It then sends an action.scan intent to LightService unless that service already
 * reports scanning. Seven seconds later ScanDelayTask may show the interstitial ad.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bralarix.fastcharge.Activities.SettingActivity;
import com.ram.speed.booster.services.LightService;

import app.booster.core.task.BoostScanner;

public final class BoostClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public BoostClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The counter lives on the activity and is incremented before the check. So the first
        // click sees 1, and every later click sees 2 or more and does nothing.
        activity.boostClicks++;
        // Only the first click starts the boost
        if (activity.boostClicks <= 1) {
            activity.settingBinding.scanAnimation.setVisibility(View.VISIBLE);
            activity.settingBinding.scanAnimation.playAnimation();

            // A scanner is built only when the activity has none yet.
            if (activity.boostScanner == null) {
                BoostScanner scanner = activity.boostScanner = new BoostScanner(activity);
                BoostScanner.loggingEnabled = true;
                BoostScanner.stateListener = new ScanStateListenerStub(activity);
                BoostScanner.resultListener = new ScanResultHolder(activity);
                if (!LightService.isScanning) {
                    BoostScanner.scanStarted = true;
                    Intent intent = new Intent(scanner.context, LightService.class);
                    intent.setAction("action.scan");
                    scanner.context.startService(intent);
                } else if (BoostScanner.loggingEnabled) {
                    Log.d("RAMBooster", "Already Scanning.Skip");
                }
            }
            new Handler().postDelayed(new ScanDelayTask(activity), 7000L);
        }
    }
}
