package app.charge.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.battery.databinding.FragmentTwoBinding;

public class FragmentTwoBinding2 extends FragmentTwoBinding {
    public FragmentTwoBinding2(DataBindingComponent component, View root) {
        super(root);
    }
}
