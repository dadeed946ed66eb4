/*
 * Each click builds and shows a new alert dialog that holds the install guide layout, inflated
 * against the menu screen.
 */
package ui.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.acitivity.Menu_Activity;

/**
 * Shows the install guide dialog when the guide button is clicked.
 */
public final class MenuGuideDialogListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuGuideDialogListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The parent is null because the dialog provides the container, so root layout params in
        // the guide layout are ignored.
        builder.setView(LayoutInflater.from(activity).inflate(R.layout.guide, null));
        builder.setTitle("Install Mod (Minecraft - 1.19.0+)");
        // The positive button is labelled Cancel, and its listener only cancels the dialog, with
        // no other action.
        builder.setPositiveButton("Cancel", new CancelDialogListener());
        builder.create().show();
    }
}
