/*
 * Click handler on the menu screen that starts the web screen with two string extras naming the
 * privacy page.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Menu_Activity;
import com.zalranor.modsforminecraft.acitivity.WebActivity;

/**
 * Opens the Privacy Policy web page.
 */
public final class MenuPrivacyListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuPrivacyListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), WebActivity.class);
        // The URL extra is a bare file name, not a full address. TITLE carries the heading text,
        // and both are plain string extras on an explicit Intent.
        intent.putExtra("URL", "privacy_policy.html");
        intent.putExtra("TITLE", "Privacy Policy");
        activity.startActivity(intent);
    }
}
