/*
 * Handles a tap on a category row: it marks that row selected in its ModsMoreAdapter, then
 * switches the hosting Mods_Activity to the row's label and reloads addons.
 */
package ui.adapter;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Mods_Activity;

public final class ModClickListener implements View.OnClickListener {

    private final ModsMoreAdapter adapter;
    private final int position;
    private final String label;

    public ModClickListener(ModsMoreAdapter adapter, int position, LabelItem labelItem, String label) {
        this.adapter = adapter;
        this.position = position;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedPosition = position;

        // Rebinding every row repaints the old selection as unselected and this row as selected.
        adapter.notifyDataSetChanged();

        // The host must be a Mods_Activity, or this cast throws ClassCastException.
        Mods_Activity activity = (Mods_Activity) adapter.host;
        activity.category = label;
        if (activity.addons != null) {
            activity.clearList();
        }
        activity.loadingBar.setVisibility(View.VISIBLE);
        activity.loadAddons();

    }
}
