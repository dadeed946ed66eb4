/*
 * Click listener that asks the held Menu_Activity to show its rating dialog over that screen.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Menu_Activity;

public final class MenuRatingListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuRatingListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the rating dialog.
        activity.showRatingDialog();
    }
}
