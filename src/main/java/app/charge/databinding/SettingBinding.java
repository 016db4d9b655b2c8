/*
 * Settings screen views, each found once by id in the inflated root; an id the layout lacks leaves
 * its field null. Wifi, bluetooth and rotation each come as a switch plus a status text.
 * Brightness is a seek bar, and boost pairs a button with a scan animation. The rest are link
 * buttons, a version label and a banner.
 */
package app.charge.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.d.b.a.a.AdView;

import com.airbnb.lottie.LottieAnimationView;
import com.bralarix.fastcharge.R;

/**
 * The views of activity_setting.
 */
public abstract class SettingBinding extends ViewDataBinding {
    public final AdView adView;
    public final Button closeButton;
    /**
     * The switch starts from the saved flag, and the status text beside it reads ON or OFF.
     */
    public final Switch wifiSwitch;
    public final TextView wifiStatusText;
    public final Switch bluetoothSwitch;
    public final TextView bluetoothStatusText;
    /**
     * Runs from 0 to 255 and starts at the current system brightness.
     */
    public final SeekBar brightnessSeekBar;
    public final Switch rotationSwitch;
    public final TextView rotationStatusText;
    public final Button boostButton;
    /**
     * Made visible when a boost scan begins.
     */
    public final LottieAnimationView scanAnimation;
    public final Button rateButton;
    public final Button shareButton;
    public final Button developerButton;
    /**
     * Filled with a version label such as Version 1.
     */
    public final TextView versionText;

    protected SettingBinding(View root) {
        super(root);
        this.adView = root.findViewById(R.id.adView);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.wifiSwitch = root.findViewById(R.id.wifiSwitch);
        this.wifiStatusText = root.findViewById(R.id.wifiStatusText);
        this.bluetoothSwitch = root.findViewById(R.id.bluetoothSwitch);
        this.bluetoothStatusText = root.findViewById(R.id.bluetoothStatusText);
        this.brightnessSeekBar = root.findViewById(R.id.brightnessSeekBar);
        this.rotationSwitch = root.findViewById(R.id.rotationSwitch);
        this.rotationStatusText = root.findViewById(R.id.rotationStatusText);
        this.boostButton = root.findViewById(R.id.boostButton);
        this.scanAnimation = root.findViewById(R.id.scanAnimation);
        this.rateButton = root.findViewById(R.id.rateButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.developerButton = root.findViewById(R.id.developerButton);
        this.versionText = root.findViewById(R.id.versionText);
    }
}
