package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralarix.fastcharge.Activities.SettingActivity;

/**
 * Click handler for the developer-page button, bound to its settings activity. The click opens
 * the developer's store page.
 */
public final class DeveloperPageListener implements View.OnClickListener {

    public final SettingActivity activity;

    public DeveloperPageListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(
                "android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
    }
}
