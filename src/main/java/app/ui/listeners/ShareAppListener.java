/*
 * Shares this app's store link as plain text. The subject is fixed, and the text is the web
 * details URL built from the package name.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.bralarix.fastcharge.Activities.SettingActivity;

public final class ShareAppListener implements View.OnClickListener {

    public final SettingActivity activity;

    public ShareAppListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Corvel");
            intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            // createChooser makes the user pick a target app each time instead of using a
            // remembered default.
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }
}
