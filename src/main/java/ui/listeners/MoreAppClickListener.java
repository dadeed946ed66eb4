/*
 * On a tap, builds the link and opens it. An empty or null otherLink falls back to the store
 * details page for packetAPP, so packetAPP "x.y" gives ".../details?id=x.y". The result is opened
 * as an ACTION_VIEW intent.
 */
package ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ads.AdItem;

/**
 * Opens the app's own link when the config gave one, else its store page.
 */
public final class MoreAppClickListener implements View.OnClickListener {
    public final Context context;
    public final AdItem app;

    public MoreAppClickListener(Context context, AdItem app) {
        this.context = context;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        String url = TextUtils.isEmpty(app.getOtherLink())
                ? "https://play.google.com/store/apps/details?id=" + app.getPacketAPP()
                : app.getOtherLink();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
