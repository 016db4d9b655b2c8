/*
 * Concrete process-list binding. Only the root view is passed on, and ProcessBinding resolves the
 * views from it.
 */
package app.charge.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityProcessBinding extends ProcessBinding {
    public ActivityProcessBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
