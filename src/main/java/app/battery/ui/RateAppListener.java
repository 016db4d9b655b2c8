package app.battery.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Listener class used to prompt users to rate this application on the play store.
 */
public final class RateAppListener implements View.OnClickListener {

  public final BatteryFragment fragment;

  @Override
  public final void onClick(View view) {
    Fragment host = this.fragment;
    Context context = host.requireContext();
    // Tries the store app's market: link first.
    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());// launch play store :)
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    // NO_HISTORY keeps the store page out of the back stack; NEW_DOCUMENT with MULTIPLE_TASK opens
    // it in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    try {
      context.startActivity(intent);// new activity
    } catch (ActivityNotFoundException e) {// wel if we don't have a play store app.
      // Reached when no app handles market: links; the same package page is then opened over http.
      context.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("http://play.google.com/store/apps/details?id="
              + context.getPackageName())));// launch web browser...
    }
  }

  public RateAppListener(BatteryFragment fragment) {
    this.fragment = fragment;
  }
}
