/*
 * Mirrors a settings switch onto the WiFi radio through WifiManager. Each check change requests
 * the new state, and falls back to the radio's actual state if the request is refused. It then
 * updates the label, shows a toast when on, and stores the resulting value under the isWifi key.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bralarix.fastcharge.Activities.SettingActivity;
import com.bralarix.fastcharge.R;

import app.settings.PreferenceStore;
import app.settings.SettingKey;

public final class WifiToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;

    public WifiToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean on) {
        // The application context is used to get the system service, so the manager is not tied to
        // the activity's lifetime.
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Where the platform refuses the change, the label and stored state keep the radio's state.
        if (!wifiManager.setWifiEnabled(on)) {
            on = wifiManager.isWifiEnabled();
        }

        activity.settingBinding.wifiStatusText.setText(on ? "WiFi ON" : "WiFi OFF");
        if (on) {
            Toast.makeText(activity, R.string.wifi_msg, Toast.LENGTH_SHORT).show();
        }

        PreferenceStore prefs = activity.prefsHelper;
        prefs.editor.putBoolean(SettingKey.isWifi.name(), on);
        prefs.editor.apply();
    }
}
