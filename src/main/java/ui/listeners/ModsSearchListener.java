/*
 * Click handler that opens the search screen from the mods screen, with no extras and without
 * going through the ad manager.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Mods_Activity;
import com.zalranor.modsforminecraft.acitivity.Seach_Activity;

public final class ModsSearchListener implements View.OnClickListener {
    public final Mods_Activity activity;

    public ModsSearchListener(Mods_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The mods screen is both the Intent's context and the activity that starts it.
        Intent intent = new Intent(activity, Seach_Activity.class);
        activity.startActivity(intent);
    }
}
