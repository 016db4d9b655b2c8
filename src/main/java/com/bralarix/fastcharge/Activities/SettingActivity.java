/*
 * Runs the settings screen. onCreate first registers a callback on the "adunit" entry of
 * adsManager, which later stores the "inter1" and "inter2" ids and prepares interstitialAd with
 * the first. Then it sets the layout, passes a request to adView and restores the switches from
 * stored preferences and system settings. It attaches a listener to each control and shows the
 * version text. The imggift handler shows interstitialAd only after interstitialId2 has arrived.
 */
package com.bralarix.fastcharge.Activities;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.booster.core.task.BoostScanner;
import app.charge.databinding.SettingBinding;
import app.ui.listeners.BluetoothToggleListener;
import app.ui.listeners.BoostClickListener;
import app.ui.listeners.BrightnessSeekListener;
import app.ui.listeners.DeveloperPageListener;
import app.ui.listeners.RateAppListener;
import app.ui.listeners.RotationToggleListener;
import app.ui.listeners.SettingCloseListener;
import app.ui.listeners.ShareAppListener;
import app.ui.listeners.WifiToggleListener;
import app.settings.PreferenceStore;
import app.settings.SettingKey;

import c.d.b.a.a.c_2;
import c.d.b.a.a.e_2;
import c.d.b.a.a.k;
import c.d.d.m.d_2;
import c.d.d.m.f;

import com.bralarix.fastcharge.R;

public class SettingActivity extends AppCompatActivity {
    public BoostScanner boostScanner;
    public SettingBinding settingBinding;
    public PreferenceStore prefsHelper;
    public d_2 adsManager;
    public String interstitialId1;
    public String interstitialId2;
    public k interstitialAd;

    /**
     * Only clicks after interstitialId2 is set are counted, and only the first can show
     * interstitialAd. Example: a second click raises imageClicks to 2 and shows nothing.
     */
    public void imggift(View v) {
        if (interstitialId2 != null) {
            imageClicks++;
            if (imageClicks <=1 && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    public int boostClicks = 0;
    public int imageClicks = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsManager = f.a().b().b("adunit");
        adsManager.a(new c.d.d.m.k() {
            @Override
            public void b(c.d.d.m.a_2 snapshot) {
                interstitialId1 = snapshot.a("inter1").b().toString();
                interstitialId2 = snapshot.a("inter2").b().toString();
                b.i.b.b_2.G(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
                interstitialAd = new k(SettingActivity.this);

                interstitialAd.d(interstitialId1);
                interstitialAd.b(new e_2(new e_2.a_2()));
                interstitialAd.c(new c_2() {
                    @Override
                    public void g() {
                        interstitialAd.b(new e_2(new e_2.a_2()));
                    }
                });

                if (interstitialId1==null){


                    interstitialAd.d(interstitialId2);
                    interstitialAd.b(new e_2(new e_2.a_2()));
                    interstitialAd.c(new c_2() {
                        @Override
                        public void g() {
                            interstitialAd.b(new e_2(new e_2.a_2()));
                        }
                    });
                } } @Override
                    public void a(c.d.d.m.b_2 configError) {

                    }

                });

        this.settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);


        //for adview

        e_2 adRequest = new e_2(new e_2.a_2());
        settingBinding.adView.a(adRequest);


        this.prefsHelper = new PreferenceStore(this);
        this.settingBinding.closeButton.setOnClickListener(new SettingCloseListener(this));

        // Each control gets its starting value before its listener is attached, so restoring state
        // does not fire the listener. Missing preference keys read as false.
        this.settingBinding.wifiSwitch.setChecked(this.prefsHelper.prefs.getBoolean(SettingKey.isWifi.name(), false));
        this.settingBinding.wifiSwitch.setOnCheckedChangeListener(new WifiToggleListener(this));
        this.settingBinding.bluetoothSwitch.setChecked(this.prefsHelper.prefs.getBoolean(SettingKey.isBluetooth.name(), false));
        this.settingBinding.bluetoothSwitch.setOnCheckedChangeListener(new BluetoothToggleListener(this));
        // The system brightness falls back to 0 when the setting is absent.
        int brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        this.settingBinding.brightnessSeekBar.setProgress(brightness);
        this.settingBinding.brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        try {
            // A value of 1 means auto-rotation is on; anything else, including the 0 default,
            // shows the off text. Exceptions are printed, and the rest of the setup still runs.
            int rotation = Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0);
            this.settingBinding.rotationSwitch.setChecked(rotation == 1);
            this.settingBinding.rotationSwitch.setText(rotation == 1 ? this.getString(R.string.rotate_on) : this.getString(R.string.rotate_off));
            this.settingBinding.rotationSwitch.setOnCheckedChangeListener(new RotationToggleListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.settingBinding.boostButton.setOnClickListener(new BoostClickListener(this));
        this.settingBinding.rateButton.setOnClickListener(new RateAppListener(this));
        this.settingBinding.shareButton.setOnClickListener(new ShareAppListener(this));
        this.settingBinding.developerButton.setOnClickListener(new DeveloperPageListener(this));
        // String concatenation puts the digit 1 directly after the txt_version text.
        String version = this.getString(R.string.txt_version) + 1;
        this.settingBinding.versionText.setText(version);


    }

}
