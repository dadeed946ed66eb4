/*
 * Progress handler for one download. It writes each percent into the dialog's text and bar, and on
 * completion closes the dialog and reports the save location.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.app.ProgressDialog;
import android.widget.Toast;

import callbacks.DownloadProgressCallback;

public final class DownloadProgressListener implements DownloadProgressCallback {

    public final DownloadConfirmListener confirmListener;
    public final ProgressDialog dialog;
    public final String fileName;
    public final String directory;

    public DownloadProgressListener(DownloadConfirmListener confirmListener,ProgressDialog dialog,String fileName, String directory) {
        this.confirmListener = confirmListener;
        this.dialog = dialog;
        this.fileName = fileName;
        this.directory = directory;
    }

    @Override
    public void onProgress(int percent) {
        // The percent appears in both the message and the bar, whose maximum of 100 is set when
        // the dialog is built.
        dialog.setMessage("Please wait to downloading... " + percent + "%");
        dialog.setProgress(percent);
    }

    @Override
    public void onComplete() {
        // The dialog is dismissed before the toast, so the message is not hidden behind it.
        dialog.dismiss();
        Toast.makeText(dialog.getContext(), "Saved " + fileName + " in " + directory, Toast.LENGTH_LONG).show();
    }

}
