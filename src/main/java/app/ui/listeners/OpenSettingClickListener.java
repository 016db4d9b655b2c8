/*
 * Opens the settings screen from the home screen. Each click starts a new SettingActivity with an
 * explicit intent, and the home activity is not finished.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.bralarix.fastcharge.Activities.HomeActivity;
import com.bralarix.fastcharge.Activities.SettingActivity;

public final class OpenSettingClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public OpenSettingClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
