/*
 * Holds a ProcessActivity in a final field and defines no behavior.
 */
package app.ui.listeners;

import com.bralarix.fastcharge.Activities.ProcessActivity;

public final class ProcessHolder {

    public final ProcessActivity activity;

    public ProcessHolder(ProcessActivity activity) {
        this.activity = activity;
    }

}
