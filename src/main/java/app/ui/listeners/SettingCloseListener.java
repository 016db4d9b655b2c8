/*
 * Closes the settings screen: a click finishes the SettingActivity this listener was built with,
 * uncovering the activity below it.
 */
package app.ui.listeners;

import android.view.View;

import com.bralarix.fastcharge.Activities.SettingActivity;

public final class SettingCloseListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
