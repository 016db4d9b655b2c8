/*
 * Process screen views found by id in the root: the list showing one row per process, and the
 * close button. An id that the layout lacks leaves its field null.
 */
package app.charge.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.fastcharge.R;

/**
 * The views of activity_process.
 */
public abstract class ProcessBinding extends ViewDataBinding {
    public final RecyclerView processList;
    public final Button closeButton;

    protected ProcessBinding(View root) {
        super(root);
        this.processList = root.findViewById(R.id.processList);
        this.closeButton = root.findViewById(R.id.closeButton);
    }
}
