/*
 * Binds the addon list to item_mod rows showing title, cover, rating and download count, and gives
 * each row's container a ModItemClickListener that opens that addon through the AdHelper host.
 * Binding also decides premium status: the badge visibility and the addon's needPremium flag are
 * both set from the row position. The flag is therefore written again on every bind and reflects
 * the position the addon currently occupies.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.net.Addons;
import com.zalranor.modsforminecraft.net.ApiClint;

import app.ads.AdHelper;

import java.util.List;

public final class ModsAdapter extends RecyclerView.Adapter {

    public List<Addons> addons;

    /**
     * host is kept for ModItemClickListener, which calls openWithAd on it.
     */
    public ModsAdapter(AdHelper host, List<Addons> addons) {
        this.addons = addons;
        this.host = host;

    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
         final ModsAdapter.ModViewHolder holder = (ModViewHolder) viewHolder;
        holder.titleView.setText(addons.get(position).getTitle());
        // centerCrop fills the cover view, cropping whatever overflows.
        Glide.with(holder.cover.getContext()).load(this.addons.get(position).GetImg1()).centerCrop().into(holder.cover);
        // Formats with one decimal in the default locale, e.g. 3.14 becomes "3.1".
        holder.ratingView.setText(String.format("%.1f", this.addons.get(position).GetDatatym()));
        long downloads = addons.get(position).GetDataDownload();
        // Counts from 1000 up are shown in whole thousands, truncated by integer division: 1999
        // shows "1k" and 25400 shows "25k". Smaller values, negatives included, are shown as they
        // are.
        if (downloads >= 1000) {
            holder.downloadsView.setText(String.valueOf(downloads / 1000) + "k");
        } else if (downloads < 1000) {
            holder.downloadsView.setText(String.valueOf(downloads));
        }

        // every SPACE_PREMIUM-th item is marked as premium
        holder.container.setOnClickListener(new ModItemClickListener(this, position,  holder));
        // Position 0 always gets the badge, since 0 modulo any nonzero SPACE_PREMIUM is 0.
        if ((position % ApiClint.SPACE_PREMIUM) == 0) {
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep a badge from an earlier row.
            holder.premiumBadge.setVisibility(View.VISIBLE);

            addons.get(position).setNeedPremium(true);
        } else if (!((position % ApiClint.SPACE_PREMIUM) == 0)) {
            holder.premiumBadge.setVisibility(View.GONE);
            addons.get(position).setNeedPremium(false);
        }

    }

    public AdHelper host;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mod, viewGroup, false);
        return new ModsAdapter.ModViewHolder(v);
    }

    public final class ModViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public TextView titleView, ratingView, downloadsView;
        public LinearLayout container;
        public CardView premiumBadge;

        public ModViewHolder(@NonNull View v) {

            super(v);

            cover = v.findViewById(R.id.img_item_mods);
            titleView = v.findViewById(R.id.title_item_mod);
            downloadsView = v.findViewById(R.id.data_download_item_mod);
            ratingView = v.findViewById(R.id.data_tym_item_mod);
            container = v.findViewById(R.id.click_mods);
            premiumBadge = v.findViewById(R.id.premium_item);


        }
    }


}
