/*
 * Click handler that offers a link to the app's store page through the system share sheet, using
 * the fragment's context to read the package name and to launch the chooser.
 */
package app.battery.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Listener class used to share this application.
 */
public final class ShareAppListener implements View.OnClickListener {

  public final BatteryFragment fragment;

  @Override
  public final void onClick(View view) {
    Fragment host = this.fragment;
    Context context = host.requireContext();
    try {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", "Tovrin");
      intent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + context.getPackageName());
      // Wrapping the intent in a chooser lets the user pick the target app, and any failure to
      // launch is caught and ignored.
      context.startActivity(Intent.createChooser(intent, "choose one"));
    } catch (Exception e) {

    }
  }

  public ShareAppListener(BatteryFragment fragment) {
    this.fragment = fragment;
  }
}
