/*
 * Runs when the splash delay ends. It starts HomeActivity and then finishes the splash activity,
 * so pressing back from home does not return to the splash screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bralarix.fastcharge.Activities.HomeActivity;
import com.bralarix.fastcharge.Activities.SplashActivity;

public final class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
