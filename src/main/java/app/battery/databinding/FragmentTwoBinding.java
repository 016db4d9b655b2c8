/*
 * Holds the battery page's views, each looked up once by id from the inflated root when a subclass
 * is built. The fields are public and final, so callers read them directly. An id that the layout
 * lacks leaves its field null, because findViewById returns null rather than failing.
 */
package app.battery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralarix.fastcharge.R;

/**
 * The views of fragment_two.
 */
public abstract class FragmentTwoBinding extends ViewDataBinding {
    public final TextView levelText;
    public final TextView healthText;
    public final TextView statusText;
    public final TextView technologyText;
    public final Button openSettingsButton;
    public final Button shareButton;
    public final Button rateButton;

    protected FragmentTwoBinding(View root) {
        super(root);
        this.levelText = root.findViewById(R.id.levelText);
        this.healthText = root.findViewById(R.id.healthText);
        this.statusText = root.findViewById(R.id.statusText);
        this.technologyText = root.findViewById(R.id.technologyText);
        this.openSettingsButton = root.findViewById(R.id.openSettingsButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.rateButton = root.findViewById(R.id.rateButton);
    }
}
