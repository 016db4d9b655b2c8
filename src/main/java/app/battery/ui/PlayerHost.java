/*
 * Shows the battery temperature from the system battery broadcast, and raises an alarm when the
 * charging status turns full. onCreateView reads the saved unit and wires the text view. onResume
 * runs after it and registers the receiver, so the receiver finds both already set. onPause
 * unregisters the receiver, so nothing updates while the page is paused. The receiver remembers
 * the previous status in lastStatus, so the alarm sounds when the status changes to full, not on
 * every full broadcast that follows.
 */
package app.battery.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.settings.PreferenceStore;
import app.settings.SettingKey;

import com.bralarix.fastcharge.R;

/**
 * The temperature page: shows the battery temperature in the saved unit, and sounds the alarm
 * each time the battery turns full.
 */
public class PlayerHost extends Fragment {
    public TextView temperatureText;
    /** 1 shows °C, 0 shows °F. */
    public int unit;
    public MediaPlayer mediaPlayer;
    /**
     * -1 matches no real status, so even a first broadcast that already reports full triggers the
     * alarm.
     */
    public int lastStatus = -1;

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is in tenths of a degree Celsius.
            float celsius = intent.getIntExtra("temperature", 0) / 10.0F;
            // Example: extra 315 gives 31.5, shown as 31.5°C, or 31.5 × 9 / 5 + 32 = 88.7 as °F
            // (float printing may add digits). A missing extra reads as 0.
            temperatureText.setText(unit == 1 ? celsius + "\u00b0C" : (celsius * 9.0F / 5.0F + 32.0F) + "\u00b0F");
            int status = intent.getIntExtra("status", -1);
            // Status 5 is the platform's full status. Requiring a different previous status gives
            // one alarm each time the battery reaches full. A missing status extra reads as -1.
            if (status == 5 && lastStatus != 5) {
                playAlarm();
            }
            lastStatus = status;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        // With no saved choice the flag defaults to false, so the page starts in °F.
        unit = new PreferenceStore(requireContext()).prefs.getBoolean(SettingKey.isCelsius.name(), false) ? 1 : 0;
        temperatureText = view.findViewById(R.id.temperatureText);
        temperatureText.setOnClickListener(new TemperatureToggleListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause pairs with registering after super.onResume.
        // Unregistering a receiver that was never registered would throw IllegalArgumentException.
        requireActivity().unregisterReceiver(batteryReceiver);
        super.onPause();
    }

    /** Plays the default alarm sound and shows the dialog whose Stop button ends it. */
    public void playAlarm() {
        // create returns null when the sound cannot be prepared. In that case no sound plays, but
        // the dialog is still shown. Each call replaces the field with the new player.
        mediaPlayer = MediaPlayer.create(requireContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.battery_full)
                .setPositiveButton(R.string.stop, new SoundStopListener(this))
                .show();
    }
}
