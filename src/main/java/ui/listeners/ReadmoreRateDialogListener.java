/*
 * Dialog button handler that cancels the dialog and then opens this app's Play Store details page
 * through an ACTION_VIEW intent.
 */
package ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalranor.modsforminecraft.acitivity.Readmore_Activity;

public final class ReadmoreRateDialogListener implements DialogInterface.OnClickListener {
    public final Readmore_Activity activity;

    public ReadmoreRateDialogListener(Readmore_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address is built from the running package name, so package a.b gives details?id=a.b
        // and the link always matches the app's own id.
        String url = new StringBuilder("https://play.google.com/store/apps/details?id=")
                .append(activity.getPackageName())
                .toString();
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
