package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Menu_Activity;

public final class MenuRefreshListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuRefreshListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the rating dialog; nothing is reloaded here.
        activity.showRatingDialog();
    }
}
