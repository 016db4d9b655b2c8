/*
 * A confirmation dialog: exit closes it and finishes the activity it was given, and cancel only
 * closes it.
 */
package app.charge;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.bralarix.fastcharge.R;

/**
 * Asks before leaving the app: exit finishes the activity, cancel closes the dialog.
 */
public class ExitDialog extends Dialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.exitButton).setOnClickListener(view -> {
            // Dismissing first closes the dialog's window before the activity that owns it
            // finishes.
            dismiss();
            activity.finish();
        });
        findViewById(R.id.cancelButton).setOnClickListener(view -> dismiss());
    }
}
