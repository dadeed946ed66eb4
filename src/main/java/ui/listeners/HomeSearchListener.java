/*
 * Click handler that asks the home screen's ad manager to open the search screen, with an empty
 * extras list and the flag false.
 */
package ui.listeners;

import android.view.View;

import app.ads.ExtraParam;
import com.zalranor.modsforminecraft.acitivity.Home_Activity;
import com.zalranor.modsforminecraft.acitivity.Seach_Activity;

import java.util.ArrayList;

public final class HomeSearchListener implements View.OnClickListener {
    public final Home_Activity activity;

    public HomeSearchListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A new empty list is built on every click, so no entries carry over between clicks.
        ArrayList<ExtraParam> params = new ArrayList<>();
        activity.adManager.openWithAd(activity, Seach_Activity.class, params, false);
    }
}
