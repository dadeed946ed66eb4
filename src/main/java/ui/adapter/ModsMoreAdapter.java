/*
 * Shows the category labels as tappable rows in item_mods_more, giving the row at selectedPosition
 * one background color and all other rows another. Each bind attaches a ModClickListener carrying
 * the row's position and label. That listener updates selectedPosition, rebinds everything and
 * tells the host activity to load the chosen category.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranor.modsforminecraft.R;

public final class ModsMoreAdapter extends RecyclerView.Adapter {

    public LabelItem[] items;
    /**
     * Starts at 0, so the first label is highlighted before any tap; ModClickListener overwrites
     * it.
     */
    public int selectedPosition = 0;
    /**
     * Declared as ModsItemListener, but ModClickListener casts it to Mods_Activity, so the host
     * must be that activity.
     */
    public ModsItemListener host;

    public ModsMoreAdapter(LabelItem[] items, ModsItemListener host) {
        this.items = items;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final ModsMoreAdapter.ModsMoreViewHolder holder = (ModsMoreViewHolder) viewHolder;

        final LabelItem item = items[position];
        final String label = item.label;


        holder.title.setText(label);


        holder.title.setOnClickListener(new ModClickListener(this, position, item, label));


        // Both branches set a color so that recycled holders lose an earlier highlight.
        if (selectedPosition == position) {
            // если текущая позиция нажата
            holder.container.setBackgroundColor(Color.parseColor("#DF2517"));

        } else {
            // как всегда unSelect
            holder.container.setBackgroundColor(Color.parseColor("#16D31E"));

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mods_more, viewGroup, false);
        return new ModsMoreViewHolder(v);
    }

    public final class ModsMoreViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LinearLayout container;

        public ModsMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView_mods);
            container = itemView.findViewById(R.id.click_changerclolor_mods);
        }
    }
}
