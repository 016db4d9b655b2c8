/*
 * Mirrors a settings switch onto the Bluetooth radio. Each check change updates the status label
 * and asks the default adapter to enable or disable. It shows a toast when the switch is turned
 * on, and saves the requested state under the isBluetooth key through the activity's shared
 * preference editor.
 */
package app.ui.listeners;

import android.bluetooth.BluetoothAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bralarix.fastcharge.Activities.SettingActivity;
import com.bralarix.fastcharge.R;

import app.settings.PreferenceStore;
import app.settings.SettingKey;

public final class BluetoothToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;

    public BluetoothToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean on) {
        activity.settingBinding.bluetoothStatusText.setText(on ? "Bluetooth ON" : "Bluetooth OFF");

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth. Then only the label, the
        // toast and the stored value change, since the label follows the switch rather than the
        // adapter.
        if (bluetoothAdapter != null) {
            if (on) {
                bluetoothAdapter.enable();
            } else {
                bluetoothAdapter.disable();
            }
        }

        if (on) {
            Toast.makeText(activity, R.string.bluetooth_msg, Toast.LENGTH_SHORT).show();
        }

        PreferenceStore prefs = activity.prefsHelper;
        prefs.editor.putBoolean(SettingKey.isBluetooth.name(), on);
        prefs.editor.apply();
    }
}
