package com.zalranor.modsforminecraft.acitivity;

import android.app.ProgressDialog;

import callbacks.DownloadFailureCallback;

/**
 * Keeps the progress dialog opened for the same request.
 */
public final class DownloadFailureListener implements DownloadFailureCallback {

    public final ProgressDialog dialog;
    public DownloadFailureListener(ProgressDialog dialog) {

        this.dialog = dialog;
    }

}
