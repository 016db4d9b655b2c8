/*
 * Concrete battery-page binding, placed in another package than FragmentTwoBinding. The component
 * is dropped and only the root is passed up.
 */
package app.charge.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.battery.databinding.FragmentTwoBinding;

public class FragmentTwoBindingImpl extends FragmentTwoBinding {
    public FragmentTwoBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
