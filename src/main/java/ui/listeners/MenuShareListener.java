package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Menu_Activity;

/**
 * Shares the app when the share button is clicked.
 */
public final class MenuShareListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuShareListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is passed on to shareApp unchanged.
        activity.shareApp(v);
    }
}
