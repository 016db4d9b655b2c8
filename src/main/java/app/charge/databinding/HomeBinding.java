/*
 * Home screen views found by id in the inflated root: the pager holding the pages, the row of
 * page-indicator dots and the settings button. An id that the layout lacks leaves its field null.
 */
package app.charge.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bralarix.fastcharge.R;

/**
 * The views of activity_home.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final LinearLayout dotsLayout;
    public final Button settingButton;

    protected HomeBinding(View root) {
        super(root);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.dotsLayout = root.findViewById(R.id.dotsLayout);
        this.settingButton = root.findViewById(R.id.settingButton);
    }
}
