/*
 * Click handler that passes the clicked view itself to the mods screen's createPopupMenu, with
 * nothing else.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Mods_Activity;

public final class ModsPopupListener implements View.OnClickListener {
    public final Mods_Activity activity;

    public ModsPopupListener(Mods_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.createPopupMenu(v);
    }
}
