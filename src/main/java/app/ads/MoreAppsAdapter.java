/*
 * Binds each AdItem of the given list to an inflated item_more_app row: its title and subtitle as
 * text, its logo loaded from its URL by Glide, and a MoreAppClickListener for the tap. The holder
 * looks up its three views once per created row. Because RecyclerView reuses rows,
 * onBindViewHolder sets every view and replaces the click listener on each bind.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalranor.modsforminecraft.R;

import java.util.List;

import ui.listeners.MoreAppClickListener;

/**
 * One card per app of the "more apps" list: logo, title and subtitle; a tap opens the app.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<AdItem> apps;

    public MoreAppsAdapter(Context context, List<AdItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_more_app, viewGroup, false);
        return new AppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only makes AppViewHolder.
        AppViewHolder holder = (AppViewHolder) viewHolder;
        AdItem app = apps.get(position);
        holder.title.setText(app.getTitle());
        holder.subTitle.setText(app.getSubTitle());
        // Glide ties the request to the view, so a reused row drops the previous app's pending
        // logo load.
        Glide.with(holder.logo.getContext()).load(app.getLogoUrl()).into(holder.logo);
        holder.itemView.setOnClickListener(new MoreAppClickListener(context, app));
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView title, subTitle;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo_more_app);
            title = itemView.findViewById(R.id.title_more_app);
            subTitle = itemView.findViewById(R.id.subtitle_more_app);
        }
    }
}
