/*
 * Click handler that asks the home screen's ad manager to open the subscription screen, with the
 * flag false and one extra.
 */
package ui.listeners;

import android.view.View;

import app.ads.ExtraParam;
import com.zalranor.modsforminecraft.acitivity.Home_Activity;
import com.zalranor.modsforminecraft.inappbilling.Subscriptions;

import java.util.ArrayList;

public final class HomeSubscriptionListener implements View.OnClickListener {
    public final Home_Activity activity;

    public HomeSubscriptionListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<ExtraParam> params = new ArrayList<>();
        // The single extra pairs the key fromClass with the value home. The list is rebuilt on
        // every click, so entries never pile up.
        ExtraParam param = new ExtraParam();
        param.key = "fromClass";
        param.value = "home";
        params.add(param);
        
        activity.adManager.openWithAd(activity, Subscriptions.class, params, false);
    }
}
