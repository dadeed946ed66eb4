/*
 * Each click builds and shows a new alert dialog that holds the inflated install guide layout,
 * under a fixed title.
 */
package ui.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.acitivity.Download_Activity;

public final class GuideDialogListener implements View.OnClickListener {
    public final Download_Activity activity;

    public GuideDialogListener(Download_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The parent is null because the dialog supplies the container, so layout params on the
        // guide's root view are not applied.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.guide, null);
        builder.setView(dialogView);
        builder.setTitle("Install Mod (Minecraft - 1.19.0+)");
        // The button in the positive slot is labelled Cancel, and its listener only cancels the
        // dialog.
        builder.setPositiveButton("Cancel", new CloseDialogListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
