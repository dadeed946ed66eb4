/*
 * Shows search terms as tappable cards in item_search, coloring the card at selectedPosition
 * differently from the rest. Each bind attaches a SearchClickListener with the row's position and
 * label. That listener moves the selection, rebinds all rows and starts a search for that label in
 * the host activity.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranor.modsforminecraft.R;

public final class SearchAdapter extends RecyclerView.Adapter {

    public LabelItem[] items;
    /**
     * Starts at -1, which matches no position, so no card is highlighted until the first tap.
     */
    public int selectedPosition = -1;
    /**
     * SearchClickListener casts this to Seach_Activity, so that is the host it expects.
     */
    public SearchItemListener host;

    public SearchAdapter(LabelItem[] items, SearchItemListener host) {
        this.items = items;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final SearchAdapter.SearchViewHolder holder = (SearchViewHolder) viewHolder;

        final LabelItem item = items[position];
        final String label = item.label;
        holder.title.setText(label);

        holder.title.setOnClickListener(new SearchClickListener(this, position, item, label));


        // Both branches set a color so a recycled card drops a stale highlight.
        if (selectedPosition == position) {
            // если текущая позиция нажата
            holder.card.setCardBackgroundColor(Color.parseColor("#359238"));

        } else {
            // как всегда unSelect
            holder.card.setCardBackgroundColor(Color.parseColor("#DADACF"));

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        return new SearchViewHolder(v);
    }

    /**
     * Static, so its instances hold no reference to the adapter.
     */
    public final static class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CardView card;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView);
            card = itemView.findViewById(R.id.click_changerclolor);
        }


    }
}
