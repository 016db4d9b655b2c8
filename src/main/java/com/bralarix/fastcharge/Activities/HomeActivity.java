/*
 * Runs the home screen and sets it up in onCreate. It binds the layout, wires the settings button,
 * places PlayerHost and BatteryFragment in the view pager and draws one indicator dot per page. It
 * then registers a callback on the "adunit" entry of adsManager; that callback later sets
 * interstitialId and builds interstitialAd, which GiftHome shows. The ServiceReader service is
 * started on pause and on resume and stopped on destroy.
 */
package com.bralarix.fastcharge.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.charge.ExitDialog;
import app.charge.databinding.HomeBinding;
import app.processes.TabPagerAdapter;
import app.battery.ui.BatteryFragment;
import app.battery.ui.PlayerHost;
import app.ui.listeners.HomePageChangeListener;
import app.ui.listeners.OpenSettingClickListener;

import c.d.b.a.a.c_2;
import c.d.b.a.a.e_2;
import c.d.b.a.a.k;
import c.d.d.m.d_2;
import c.d.d.m.f;

import com.facebook.ads.AudienceNetworkAds;
import com.bralarix.fastcharge.R;
import com.bralarix.fastcharge.Service.ServiceReader;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    public HomeBinding binding;
    public k interstitialAd;
    public String interstitialId;
    public List<Fragment> fragments = new ArrayList<>();
    public d_2 adsManager;
    /**
     * Counts GiftHome clicks made after interstitialId is set; only the first two can show
     * interstitialAd.
     */
    public int giftClicks;
    public static final int initialPage = 0;

    /**
     * Example: once interstitialId is set and the ad reports loaded, clicks one and two show it.
     * Click three raises giftClicks to 3 and shows nothing, and clicks before interstitialId
     * arrives are not counted at all.
     */
    public void GiftHome(View view) {
        if (interstitialId != null) {
            this.giftClicks++;
            if (this.giftClicks <=2 && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * Opens an ACTION_VIEW intent whose store page address ends with this app's own package name.
     */
    public void Rate_App(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        final Dialog dialog = new ExitDialog(this);
        dialog.show();
        // The window layout is applied to the dialog already shown, stretching it to full width
        // with its height wrapping the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public HomeActivity() {
        this.giftClicks = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        this.binding.settingButton.setOnClickListener(new OpenSettingClickListener(this));
        this.fragments.add(new PlayerHost());
        fragments.add(new BatteryFragment());
        // Both fragments must be in the list before updateIndicator runs, since it draws one dot
        // per list entry.
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // With two fragments and page 0 selected, this draws a filled first dot and a bordered
        // second dot.
        updateIndicator(initialPage);
        binding.viewPager.setOnPageChangeListener(
                new HomePageChangeListener(this)
        );
        AudienceNetworkAds.initialize(this);
        // The interstitial id comes from the "adunit" entry; the ad is reloaded after every close.
        adsManager = f.a().b().b("adunit");
        adsManager.a(new c.d.d.m.k() {
            @Override
            public void b(c.d.d.m.a_2 snapshot) {
                interstitialId = snapshot.a("inter").b().toString();
                b.i.b.b_2.G(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
                interstitialAd = new k(HomeActivity.this);

                interstitialAd.d(interstitialId);
                interstitialAd.b(new e_2(new e_2.a_2()));
                interstitialAd.c(new c_2() {
                    @Override
                    public void g() {
                        interstitialAd.b(new e_2(new e_2.a_2()));
                    }
                });
            }

            @Override
            public void a(c.d.d.m.b_2 configError) {

            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ServiceReader service that onPause and onResume start.
        stopService(new Intent(this, ServiceReader.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The service is requested both here and in onResume, so each foreground change asks
            // for it again. Failures are printed and ignored.
            startService(new Intent(this, ServiceReader.class));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        try {
            // Start failures here are swallowed without any logging.
            startService(new Intent(this, ServiceReader.class));
        } catch (Exception e) {
        }
        super.onResume();
    }

    /**
     * Clears the old dots first so repeated calls do not stack them. It then adds one 40 by 40
     * pixel ImageView per fragment, filled at index selected and bordered elsewhere; an index
     * outside the list leaves every dot bordered.
     */
    public final void updateIndicator(int selected) {
        binding.dotsLayout.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(40, 40);
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(i == selected ? R.drawable.ic_dot_fill : R.drawable.ic_dot_border);
            binding.dotsLayout.addView(imageView);
        }
    }
}
