/*
 * Opens the download screen for the tapped addon: the addon at the bound position is stored in the
 * static Mods_Activity.currentAddon, then the adapter's AdHelper opens Download_Activity with an
 * empty extras list.
 */
package ui.adapter;

import android.app.Activity;
import android.view.View;

import app.ads.ExtraParam;

import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.acitivity.Mods_Activity;

import java.util.ArrayList;

public final class ModItemClickListener implements View.OnClickListener {

    private final ModsAdapter adapter;
    private final ModsAdapter.ModViewHolder holder;
    private final int position;


    public ModItemClickListener(ModsAdapter adapter, int position, ModsAdapter.ModViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;

    }

    @Override
    public final void onClick(View v) {


        // Stored before the screen is opened, since no extras carry the addon.
        Mods_Activity.currentAddon = adapter.addons.get(position);

        adapter.host.openWithAd((Activity) holder.itemView.getContext(), Download_Activity.class, new ArrayList<ExtraParam>(), false);

    }
}
