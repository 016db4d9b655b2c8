/*
 * Closes the process screen: a click finishes the ProcessActivity this listener was built with,
 * uncovering the activity below it.
 */
package app.ui.listeners;

import android.view.View;

import com.bralarix.fastcharge.Activities.ProcessActivity;

public final class ProcessCloseListener implements View.OnClickListener {

    public final ProcessActivity activity;

    public ProcessCloseListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
