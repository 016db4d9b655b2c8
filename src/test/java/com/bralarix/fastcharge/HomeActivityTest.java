/*
 * Drives the home screen under Robolectric. It covers the two-page pager and its dots, the
 * settings, back, gift and rate actions, and the reader service's lifetime. It also covers the
 * battery and temperature pages, fed through fake battery broadcasts. Every test first registers
 * ServiceReader's binder, so the battery page's bind succeeds, and then builds a fully resumed
 * activity. Each broadcast is followed by idling the main looper, because receivers run on it.
 * Started activities sit in a queue, so each nextStarted call consumes one intent, in order.
 */
package com.bralarix.fastcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.battery.ui.BatteryFragment;
import app.battery.ui.PlayerHost;
import app.charge.ExitDialog;
import app.settings.PreferenceStore;
import app.settings.SettingKey;

import com.bralarix.fastcharge.Activities.HomeActivity;
import com.bralarix.fastcharge.Activities.SettingActivity;
import com.bralarix.fastcharge.Service.ServiceReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The same application the activity runs in, so its broadcasts and started intents are the
     * ones under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** As the system does for a running ServiceReader, hands its binder to whoever binds it. */
    static void handOverReaderBinder() {
        // setupService takes the service through creation. Its onBind result is what a later
        // bindService to ServiceReader's component delivers to the caller's connection.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ServiceReader.class),
                Robolectric.setupService(ServiceReader.class).onBind(null));
    }

    /**
     * Shared with SettingActivityTest as the http store page expected in share texts and rate
     * fallbacks.
     */
    static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.bralarix.fastcharge";

    /** No store app is installed: only a browser takes the http store page. */
    static void onlyBrowserTakesStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http view intent resolves, so the market link finds no handler.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. That exception is what sends the rate buttons to the http
        // page.
        shadowOf(app).checkActivities(true);
    }

    @Before
    public void setUp() {
        // Robolectric resets shadow state between tests, so the binder must be registered again
        // before each activity is built.
        handOverReaderBinder();
    }

    private HomeActivity start() {
        // setup runs create, start, post-create, resume and visible, leaving both pages live.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void broadcast(Intent battery) {
        app.sendBroadcast(battery);
        // Receivers are dispatched on the main looper. Idling it delivers the broadcast before the
        // assertions read the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int dotResource(HomeActivity home, int index) {
        ImageView dot = (ImageView) home.binding.dotsLayout.getChildAt(index);
        // The dot's drawable records the resource it was made from, which tells a filled dot from
        // a bordered one.
        return shadowOf(dot.getDrawable()).getCreatedFromResId();
    }

    private Intent nextStarted() {
        // Pops the oldest started activity intent, or gives null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pagerShowsTwoPagesAndDotsFollowSelection() {
        HomeActivity home = start();
        assertEquals(2, home.binding.viewPager.getAdapter().getCount());
        assertTrue(home.fragments.get(0) instanceof PlayerHost);
        assertTrue(home.fragments.get(1) instanceof BatteryFragment);
        // The unselected battery page must also be resumed, so its receiver and service binding
        // are live from the start.
        assertTrue(home.fragments.get(1).isResumed());
        // With page 0 selected, the first dot is filled and the second is bordered.
        assertEquals(R.drawable.ic_dot_fill, dotResource(home, 0));
        assertEquals(R.drawable.ic_dot_border, dotResource(home, 1));

        home.binding.viewPager.setCurrentItem(1);
        // Selecting a page replaces the dots rather than adding more, so the count stays 2.
        assertEquals(2, home.binding.dotsLayout.getChildCount());
        assertEquals(R.drawable.ic_dot_border, dotResource(home, 0));
        assertEquals(R.drawable.ic_dot_fill, dotResource(home, 1));
    }

    @Test
    public void settingsButtonOpensSettings() {
        HomeActivity home = start();
        home.binding.settingButton.performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backShowsFullWidthExitDialog() {
        HomeActivity home = start();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        // The exit dialog's window is widened to the full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        dialog.findViewById(R.id.cancelButton).performClick();
        // Cancel only dismisses the dialog; the activity keeps running.
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Each back press makes a new dialog, so the latest one is fetched again.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void giftShowsInterstitialOnFirstTwoClicksOnceIdArrives() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        HomeActivity home = controller.get();
        // Clicked right after create, before the ad id has arrived, the gift shows no dialog.
        home.GiftHome(null);
        assertNull(ShadowDialog.getLatestDialog());

        controller.start().resume().visible();
        // Idling runs the queued work that delivers the interstitial id.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("home-interstitial", home.interstitialId);
        // Clicks 1 and 2 each show an ad dialog; click 3 shows none.
        for (int click = 1; click <= 3; click++) {
            home.findViewById(R.id.giftImage).performClick();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertEquals(click <= 2, ad != null && ad.isShowing());
            if (ad != null) {
                ad.dismiss();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Clearing the recorded dialog lets a click that shows nothing read as null on the
            // next round.
            ShadowDialog.reset();
        }
    }

    @Test
    public void rateOpensStorePage() {
        HomeActivity home = start();
        // Unlike the battery page's rate button, this one opens the http store page straight away.
        home.findViewById(R.id.rateAppButton).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
    }

    @Test
    public void readerServiceRunsFromResumeToDestroyAndIsBound() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        BatteryFragment battery = (BatteryFragment) controller.get().fragments.get(1);
        // Resuming starts ServiceReader, and the battery fragment binds its own connection to it.
        assertEquals(ServiceReader.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(battery.serviceConnection));
        controller.pause();
        // After pause, another start request for ServiceReader is queued and no stop has been
        // asked for, so the service outlives the pause.
        assertEquals(ServiceReader.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStoppedService());
        controller.stop();
        // Stopping the activity unbinds the battery page's connection.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(battery.serviceConnection));
        controller.destroy();
        // Only destroy stops the service.
        assertEquals(ServiceReader.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void batteryPageShowsBroadcastState() {
        HomeActivity home = start();
        BatteryFragment battery = (BatteryFragment) home.fragments.get(1);
        // Health 2 and status 2 are the platform's good and charging codes; level 80 is shown as a
        // percentage.
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("present", true).putExtra("level", 80)
                .putExtra("health", 2).putExtra("status", 2).putExtra("technology", "Li-ion"));
        assertEquals("80%", battery.binding.levelText.getText().toString());
        assertEquals("Good", battery.binding.healthText.getText().toString());
        assertEquals("Charging", battery.binding.statusText.getText().toString());
        assertEquals("Li-ion", battery.binding.technologyText.getText().toString());

        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("present", true).putExtra("level", 5)
                .putExtra("health", 1).putExtra("status", 4).putExtra("technology", ""));
        assertEquals("5%", battery.binding.levelText.getText().toString());
        // Health 1, the unknown code, clears the health text.
        assertEquals("", battery.binding.healthText.getText().toString());
        assertEquals("Not charging", battery.binding.statusText.getText().toString());
        // An empty technology leaves the earlier value in place.
        assertEquals("Li-ion", battery.binding.technologyText.getText().toString());

        // Without a battery present, only the level is written.
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 0).putExtra("status", 2));
        // The status still reads Not charging from the previous broadcast, even though this one
        // says charging.
        assertEquals("0%", battery.binding.levelText.getText().toString());
        assertEquals("Not charging", battery.binding.statusText.getText().toString());
    }

    @Test
    public void batteryPageButtonsOpenSettingsShareAndRate() {
        BatteryFragment battery = (BatteryFragment) start().fragments.get(1);
        battery.binding.openSettingsButton.performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

        battery.binding.shareButton.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Tovrin", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        battery.binding.rateButton.performClick();
        // Rating first tries the store app's market link.
        assertEquals("market://details?id=com.bralarix.fastcharge", nextStarted().getDataString());

        onlyBrowserTakesStorePage();
        battery.binding.rateButton.performClick();
        // With no handler for the market link, the same click falls back to the http page.
        assertEquals(STORE_PAGE, nextStarted().getDataString());
    }

    @Test
    public void temperatureShowsSavedUnitAndToggleSavesIt() {
        // Unit 1 saves Celsius before the page exists, because the page reads the unit only in
        // onCreateView.
        PreferenceStore.getInstance(app).setUnit(1);
        PlayerHost page = (PlayerHost) start().fragments.get(0);
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 315));
        // 315 tenths of a degree gives 31.5.
        assertEquals("31.5\u00b0C", page.temperatureText.getText().toString());

        page.temperatureText.performClick();
        String fahrenheit = page.temperatureText.getText().toString();
        // 31.5 × 9 / 5 + 32 = 88.7. Float printing may add digits, so only the prefix and the unit
        // are checked.
        assertTrue(fahrenheit, fahrenheit.startsWith("88.7") && fahrenheit.endsWith("\u00b0F"));
        // Toggling also saves the new unit. It is read back with a default of true, so only a
        // written false passes.
        assertFalse(new PreferenceStore(app).prefs.getBoolean(SettingKey.isCelsius.name(), true));

        // A new activity reads the saved unit, so it starts in °F.
        PlayerHost again = (PlayerHost) start().fragments.get(0);
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 315));
        assertTrue(again.temperatureText.getText().toString().endsWith("\u00b0F"));
        again.temperatureText.performClick();
        assertTrue(again.temperatureText.getText().toString().endsWith("\u00b0C"));
        // Read with a default of false, so only a written true passes.
        assertTrue(new PreferenceStore(app).prefs.getBoolean(SettingKey.isCelsius.name(), false));
    }

    @Test
    public void fullBatteryPlaysAlarmUntilStopped() {
        // Registers a 60-second clip with no preparation delay for the default alarm uri, so
        // MediaPlayer.create can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlayerHost page = (PlayerHost) start().fragments.get(0);
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2));
        // A charging status alone creates no player.
        assertNull(page.mediaPlayer);

        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 5));
        assertTrue(page.mediaPlayer.isPlaying());
        AlertDialog alarm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's Stop button is expected to release the player and clear the field.
        alarm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.mediaPlayer);

        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 5));
        // A second full status right after the first is not a change, so nothing plays.
        assertNull(page.mediaPlayer);
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2));
        // Leaving full and coming back re-arms the alarm.
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 5));
        assertTrue(page.mediaPlayer.isPlaying());
    }
}
