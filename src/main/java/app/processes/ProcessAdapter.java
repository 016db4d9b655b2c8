/*
 * RecyclerView adapter that lists processes, inflating one row per entry with its icon, label and
 * a kill button. Binding attaches a KillProcessListener that holds this adapter and the row
 * position, and that listener reads items and controller back from here.
 */
package app.processes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ProcessInfo;
import app.ui.listeners.ProcessHolder;

import com.bralarix.fastcharge.R;

import java.util.ArrayList;

public class ProcessAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The constructor stores a reference to this list. Binding and getItemCount read it directly,
     * so changes to the list show once a notify call is made.
     */
    public ArrayList<ProcessInfo> items;
    public Context context;

    public ProcessHolder controller;

    public class ProcessViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public Button killButton;


        public ProcessViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            nameView = (TextView) itemView.findViewById(R.id.name);
            killButton = (Button) itemView.findViewById(R.id.btn_kill);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProcessViewHolder) holder).iconView.setImageDrawable(items.get(position).icon);
        ((ProcessViewHolder) holder).nameView.setText(items.get(position).label);
        ((ProcessViewHolder) holder).killButton.setOnClickListener(new KillProcessListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_process, parent, false);
        return new ProcessViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public ProcessAdapter ( Context mContent, ArrayList<ProcessInfo> mItems) {
        context = mContent;
        items = mItems;
    }
}
