package com.zalranor.modsforminecraft.acitivity;

import android.app.ProgressDialog;

import callbacks.DownloadProgressCallback;

/**
 * Keeps the progress dialog, file name and target folder of one request, together with the
 * listener that started it.
 */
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

}
