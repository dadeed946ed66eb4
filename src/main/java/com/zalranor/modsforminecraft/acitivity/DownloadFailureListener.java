/*
 * Download failure handler: closes the progress dialog and shows the failure message in a long
 * toast.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.app.ProgressDialog;
import android.widget.Toast;

import callbacks.DownloadFailureCallback;

public final class DownloadFailureListener implements DownloadFailureCallback {

    public final ProgressDialog dialog;
    public DownloadFailureListener(ProgressDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onFailure(String message) {
        dialog.dismiss();
        // The toast uses the dialog's context, which is the activity the dialog was built with.
        Toast.makeText(dialog.getContext(), "Download failed: " + message, Toast.LENGTH_LONG).show();
    }

}
