/*
 * Maps a settings switch to the system auto-rotate setting when the app may write system settings.
 * It writes 1 for on and 0 for off, then shows the matching status string. Without that permission
 * it opens the permission page and changes nothing else.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.bralarix.fastcharge.Activities.SettingActivity;
import com.bralarix.fastcharge.R;

public final class RotationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;

    public RotationToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean on) {
        if (Settings.System.canWrite(activity)) {
            Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", on ? 1 : 0);

            String string = on ? activity.getString(R.string.rotate_on) :
                    activity.getString(R.string.rotate_off);

            // The label is set only after a successful write, so it reflects the value just
            // stored.
            activity.settingBinding.rotationStatusText.setText(string);
            // Returning here keeps the permission page from opening after a write that succeeded.
            return;
        }

        // Ask the user for permission to change system settings
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
