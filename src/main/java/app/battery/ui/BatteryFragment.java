/*
 * Shows live battery level, health, charge status and technology by listening for the
 * battery-changed broadcast while resumed, and binds to ServiceReader while started. The receiver
 * writes straight into the binding made in onCreateView, so it must only be registered after the
 * view exists. onPause and onStop undo the registration and the binding in mirror order. The three
 * buttons hand this fragment to separate listener classes.
 */
package app.battery.ui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.battery.databinding.FragmentTwoBinding;

import com.bralarix.fastcharge.R;
import com.bralarix.fastcharge.Service.ServiceReader;

public class BatteryFragment extends Fragment {

    /**
     * Set in onCreateView; the receiver dereferences it, so it must be non-null whenever the
     * receiver is registered.
     */
    public FragmentTwoBinding binding;

    public final BroadcastReceiver batteryReceiver;

    public final ServiceConnection serviceConnection;

    public BatteryFragment() {
        // The level is shown even when no battery is present, while health, status and technology
        // are written only when present is true.
        this.batteryReceiver = new BroadcastReceiver(){
            public void onReceive(Context context, Intent intent) {
                String str;
                boolean present = intent.getBooleanExtra("present", false);
                int level = intent.getIntExtra("level", 0);
                String technology;
                binding.levelText.setText(level + "%");
                if (present) {
                    int health = intent.getIntExtra("health", 0);
                    // A health code outside 2 through 7, such as 1, leaves str empty, which clears
                    // the health text.
                    str = "";
                    switch (health) {
                        case 2:
                            str = getString(R.string.good);
                            break;
                        case 3:
                            str = getString(R.string.overheat);
                            break;
                        case 4:
                            str = getString(R.string.dead);
                            break;
                        case 5:
                            str = getString(R.string.over_vol);
                            break;
                        case 6:
                            str = getString(R.string.Unspecified);
                            break;
                        case 7:
                            str = getString(R.string.cold);
                            break;
                    }
                    binding.healthText.setText(str);
                    // A missing status defaults to -1, which matches none of the named states and
                    // so shows the not-charging text.
                    int status = intent.getIntExtra("status", -1);
                    String string;
                    int i;
                    if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                        i = R.string.None;
                    } else if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                        i = R.string.charging;
                    } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                        i = R.string.discharging;
                    } else if (status != BatteryManager.BATTERY_STATUS_FULL) {
                        i = R.string.not_charge;
                    } else {
                        i = R.string.full;
                    }
                    string = getString(i);
                    binding.statusText.setText(string);
                    // The technology text is skipped when there are no extras or the string is
                    // empty.
                    if (!(intent.getExtras() == null || "".equals(technology = intent.getExtras().getString("technology")))) {
                        binding.technologyText.setText(technology);
                    }
                }
            }
        };
        // onServiceConnected casts the binder to ServiceReader.LocalBinder, so the bound service
        // must return that binder type.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                ServiceReader reader = ((ServiceReader.LocalBinder) iBinder).getService();
            }
        };
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_two, container, false);
        this.binding.openSettingsButton.setOnClickListener(new OpenSettingsListener(this));
        binding.shareButton.setOnClickListener(new ShareAppListener(this));
        binding.rateButton.setOnClickListener(new RateAppListener(this));
        return this.binding.getRoot();
    }

    public void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so these two callbacks must stay balanced.
        getActivity().unregisterReceiver(batteryReceiver);

        super.onPause();
    }

    public void onStop() {
        getActivity().unbindService(serviceConnection);
        super.onStop();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onResume() {
        super.onResume();
        // BATTERY_CHANGED is sticky, so registering delivers the current battery state to
        // onReceive at once and the views fill without waiting for a change.
        getActivity().registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        super.onResume();
    }

    public void onStart() {
        super.onStart();
        // Flag 0 binds without creating the service, so onServiceConnected fires only if
        // ServiceReader is already running.
        getActivity().bindService(new Intent(getActivity(), ServiceReader.class), serviceConnection, 0);
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
