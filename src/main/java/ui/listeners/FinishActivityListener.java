package ui.listeners;

import android.app.Activity;
import android.view.View;

/**
 * A close or back button that only closes its screen.
 */
public final class FinishActivityListener implements View.OnClickListener {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
