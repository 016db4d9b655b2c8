/*
 * Robolectric tests of the splash screen's permission flow. Each test builds SplashActivity, whose
 * setup leaves a permission request pending, answers it through answer(), then moves the paused
 * main looper on to see what the splash does. With every permission granted, the splash finishes
 * exactly one second later and starts HomeActivity, which is then built from that same intent.
 * With one permission refused, it asks again under request code 2 and stays open. answer() only
 * works after setup, since it takes the pending started-for-result intent.
 */
package com.bralarix.fastcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bralarix.fastcharge.Activities.HomeActivity;
import com.bralarix.fastcharge.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Answers the pending permission request the way the system does. */
    static void answer(SplashActivity splash, int[] results) {
        // Takes the intent the splash started for a result and returns RESULT_OK with the splash's
        // own permission names and the given results, as the system's permission dialog does; with
        // nothing pending the result is null and this line throws a NullPointerException.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", splash.permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void allGrantedOpensHomeAfterOneSecond() {
        HomeActivityTest.handOverReaderBinder();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(splash.permissions.length, request.requestedPermissions.length);

        // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // permission is granted.
        answer(splash, new int[splash.permissions.length]);
        // The paused looper runs only what has fallen due: 999 ms leave the splash open and one
        // more (1000 in all) finishes it, so the delay is exactly one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Building Home from the intent the splash started checks that it sets up when launched
        // this way.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertNotNull(home.binding.viewPager.getAdapter());
        assertEquals(2, home.binding.dotsLayout.getChildCount());
    }

    @Test
    public void oneDeniedAsksAgainWithCode2() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int[] results = new int[splash.permissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, so only the fourth permission is refused; this
        // needs at least four permissions.
        results[3] = -1;
        answer(splash, results);
        // Two seconds outlast the one-second delay, so a pending Home start would already have
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertFalse(splash.isFinishing());
    }
}
