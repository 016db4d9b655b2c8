/*
 * Concrete home binding. The component goes unused, and the root goes to HomeBinding's lookups.
 */
package app.charge.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeBinding extends HomeBinding {
    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
