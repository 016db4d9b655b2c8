/*
 * Concrete settings binding. It drops the component and lets SettingBinding find every view from
 * the root.
 */
package app.charge.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBinding extends SettingBinding {
    public ActivitySettingBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
