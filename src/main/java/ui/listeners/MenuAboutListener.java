/*
 * Click handler on the menu screen that starts the web screen with two string extras naming the
 * About page.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Menu_Activity;
import com.zalranor.modsforminecraft.acitivity.WebActivity;

/**
 * Opens the About web page.
 */
public final class MenuAboutListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuAboutListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), WebActivity.class);
        // The URL extra holds a bare file name rather than a full address. TITLE holds the heading
        // text, and the menu screen starts the Intent directly.
        intent.putExtra("URL", "infomation_app.html");
        intent.putExtra("TITLE", "About App");
        activity.startActivity(intent);
    }
}
