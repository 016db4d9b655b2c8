/*
 * Click handler that opens the settings screen from the battery fragment by building an explicit
 * intent from the fragment's context; requireContext throws if the fragment is not attached.
 */
package app.battery.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bralarix.fastcharge.Activities.SettingActivity;

public final class OpenSettingsListener implements android.view.View.OnClickListener {

  public final BatteryFragment fragment;

  @Override
  public final void onClick(View view) {
    Fragment host = this.fragment;
    Intent intent = new Intent(host.requireContext(), SettingActivity.class);
    host.startActivity(intent);
  }

  public OpenSettingsListener(BatteryFragment settingsFragment) {
    this.fragment = settingsFragment;
  }
}
