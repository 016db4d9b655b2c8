/*
 * Exercises the settings screen under Robolectric. It covers the wifi, bluetooth, brightness and
 * rotation controls against shadowed system services and settings. It also covers the boost scan
 * with its LightService and delayed ad, the link buttons and the gift ad. Controls that write
 * system settings are checked twice: once with write permission, and once after it is denied. When
 * denied, the screen must leave the value alone and open the write-settings page instead. Saved
 * switch states are read back through PreferenceStore.
 */
package com.bralarix.fastcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import app.settings.PreferenceStore;
import app.settings.SettingKey;

import com.bralarix.fastcharge.Activities.SettingActivity;
import com.ram.speed.booster.services.LightService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SettingActivity start() {
        // Each call builds a fresh, fully resumed activity that reads the saved state again.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void denyWriteSettings() {
        // Sets the write-settings app op to errored for this app, so the screen's permission check
        // fails.
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
    }

    private void assertOpensWriteSettingsScreen() {
        // The permission request must open the write-settings screen for this app's own package
        // uri.
        Intent ask = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        assertEquals("package:com.bralarix.fastcharge", ask.getDataString());
    }

    @Test
    public void closeFinishesAndScreenShowsVersionAndBanner() {
        SettingActivity settings = start();
        // The version text and the banner are both filled by the time setup finishes.
        assertEquals("Version 1", settings.settingBinding.versionText.getText().toString());
        assertEquals("Ad", settings.settingBinding.adView.getText().toString());
        settings.settingBinding.closeButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void wifiSwitchStartsFromSavedStateAndTogglesWifi() {
        SettingActivity settings = start();
        // Nothing is saved yet, so wifi starts off.
        assertFalse(settings.settingBinding.wifiSwitch.isChecked());
        settings.settingBinding.wifiSwitch.setChecked(true);
        assertTrue(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        assertEquals("WiFi ON", settings.settingBinding.wifiStatusText.getText().toString());
        // Turning wifi on shows the wifi message toast.
        assertEquals(app.getString(R.string.wifi_msg), ShadowToast.getTextOfLatestToast());
        // A newly built activity reads the saved flag and starts checked.
        assertTrue(start().settingBinding.wifiSwitch.isChecked());

        // Resets the toasts so the next check can see that none appeared.
        ShadowToast.reset();
        settings.settingBinding.wifiSwitch.setChecked(false);
        assertFalse(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        assertEquals("WiFi OFF", settings.settingBinding.wifiStatusText.getText().toString());
        // Turning wifi off shows no toast.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(new PreferenceStore(app).prefs.getBoolean(SettingKey.isWifi.name(), true));

        // From here the WifiManager refuses changes.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiModifiable(false);
        settings.settingBinding.wifiSwitch.setChecked(true);
        // When the change fails, the status text and the saved flag both stay off.
        assertEquals("WiFi OFF", settings.settingBinding.wifiStatusText.getText().toString());
        assertFalse(new PreferenceStore(app).prefs.getBoolean(SettingKey.isWifi.name(), true));
    }

    @Test
    public void bluetoothSwitchStartsFromSavedStateAndTogglesAdapter() {
        // Saving true beforehand makes the switch start checked.
        new PreferenceStore(app).editor.putBoolean(SettingKey.isBluetooth.name(), true).apply();
        SettingActivity settings = start();
        assertTrue(settings.settingBinding.bluetoothSwitch.isChecked());
        settings.settingBinding.bluetoothSwitch.setChecked(false);
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals("Bluetooth OFF", settings.settingBinding.bluetoothStatusText.getText().toString());
        // Unchecking disables the adapter, shows OFF and saves false.
        assertFalse(new PreferenceStore(app).prefs.getBoolean(SettingKey.isBluetooth.name(), true));

        settings.settingBinding.bluetoothSwitch.setChecked(true);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals("Bluetooth ON", settings.settingBinding.bluetoothStatusText.getText().toString());
        // As with wifi, only turning bluetooth on shows a toast.
        assertEquals(app.getString(R.string.bluetooth_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brightnessWritesSettingOrAsksForPermission() throws Exception {
        // The preset system brightness of 120 becomes the seek bar's starting progress, on a scale
        // from 0 to 255.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120);
        SettingActivity settings = start();
        assertEquals(255, settings.settingBinding.brightnessSeekBar.getMax());
        assertEquals(120, settings.settingBinding.brightnessSeekBar.getProgress());
        settings.settingBinding.brightnessSeekBar.setProgress(200);
        // With permission, the new progress is written straight to the system setting.
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        denyWriteSettings();
        settings.settingBinding.brightnessSeekBar.setProgress(30);
        // Once denied, moving to 30 leaves the value at 200, and the user is sent to grant the
        // permission.
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertOpensWriteSettingsScreen();
    }

    @Test
    public void rotationWritesSettingOrAsksForPermission() throws Exception {
        // Rotation on (1) checks the switch and labels it with rotate_on.
        Settings.System.putInt(app.getContentResolver(), "accelerometer_rotation", 1);
        SettingActivity settings = start();
        assertTrue(settings.settingBinding.rotationSwitch.isChecked());
        assertEquals(app.getString(R.string.rotate_on), settings.settingBinding.rotationSwitch.getText().toString());
        settings.settingBinding.rotationSwitch.setChecked(false);
        // Unchecking writes 0 and shows rotate_off.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "accelerometer_rotation"));
        assertEquals(app.getString(R.string.rotate_off), settings.settingBinding.rotationStatusText.getText().toString());

        denyWriteSettings();
        settings.settingBinding.rotationSwitch.setChecked(true);
        // Once denied, checking leaves the setting at 0 and asks for the permission.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "accelerometer_rotation"));
        assertOpensWriteSettingsScreen();
    }

    @Test
    public void firstBoostClickScansAndShowsAdSevenSecondsLater() {
        SettingActivity settings = start();
        // The first click starts a scan: the animation is shown, the scanner is created and the
        // scan service is started with action.scan.
        settings.settingBinding.boostButton.performClick();
        assertEquals(View.VISIBLE, settings.settingBinding.scanAnimation.getVisibility());
        assertNotNull(settings.boostScanner);
        Intent scan = shadowOf(app).getNextStartedService();
        assertEquals("action.scan", scan.getAction());
        assertEquals(LightService.class.getName(), scan.getComponent().getClassName());

        // Running the started intent through the service ends with isScanning false and the
        // service stopping itself.
        LightService service = Robolectric.buildService(LightService.class, scan).create().startCommand(0, 1).get();
        assertFalse(LightService.isScanning);
        assertTrue(shadowOf(service).isStoppedBySelf());

        // The ad is posted 7000 ms after the click: at 6999 ms there is none, and one more
        // millisecond shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6999));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // By then the scan animation has a composition loaded.
        assertNotNull(settings.settingBinding.scanAnimation.getComposition());

        settings.settingBinding.boostButton.performClick();
        // A second click starts no second scan.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void boostStartsNoScanWhileOneRuns() {
        // Makes the screen believe a scan is already running, through the static flag.
        LightService.isScanning = true;
        try {
            SettingActivity settings = start();
            settings.settingBinding.boostButton.performClick();
            assertNotNull(settings.boostScanner);
            assertNull(shadowOf(app).getNextStartedService());
        } finally {
            // The flag is static and would otherwise carry over into later tests.
            LightService.isScanning = false;
        }
    }

    @Test
    public void rateShareAndDeveloperButtonsOpenTheirPages() {
        SettingActivity settings = start();
        settings.settingBinding.shareButton.performClick();
        // The share chooser wraps an ACTION_SEND whose subject and text are checked.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Corvel", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(HomeActivityTest.STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        settings.settingBinding.developerButton.performClick();
        // The developer button opens a view intent for the developer's store page.
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", nextStarted().getDataString());

        settings.settingBinding.rateButton.performClick();
        // As on the home screen, rating tries the market link first and falls back to the http
        // page when nothing takes it.
        assertEquals("market://details?id=com.bralarix.fastcharge", nextStarted().getDataString());
        HomeActivityTest.onlyBrowserTakesStorePage();
        settings.settingBinding.rateButton.performClick();
        assertEquals(HomeActivityTest.STORE_PAGE, nextStarted().getDataString());
    }

    @Test
    public void giftShowsInterstitialOnFirstClickOnceIdsArrive() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).create();
        SettingActivity settings = controller.get();
        // Before start no ad id exists, so the click shows nothing.
        settings.imggift(null);
        assertNull(ShadowDialog.getLatestDialog());

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers the interstitial id.
        assertEquals("settings-interstitial", settings.interstitialId1);
        settings.findViewById(R.id.giftImage).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        // The first click after the id arrives shows the ad.
        assertTrue(ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.reset();
        settings.findViewById(R.id.giftImage).performClick();
        // Here only one click shows an ad, where the home screen shows two.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
