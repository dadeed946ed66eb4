/*
 * Handles the "Yes" button of the download prompt. It shows a progress dialog that cannot be
 * cancelled, builds a download request for the url and attaches failure and progress listeners
 * that update that dialog. It then derives a numeric id, registers the request in the shared
 * DownloadManager, and submits a DownloadTask to the download executor.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.zalranor.modsforminecraft.downloader.Status;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import core.ExecutorHolder;
import queue.DownloadManager;
import queue.DownloadTask;
import request.DownloadInfo;
import request.DownloadRequest;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final String url;
    public final Download_Activity activity;


    public DownloadConfirmListener(Download_Activity activity, String url ) {

        this.activity = activity;
        this.url = url;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The file is saved in the app-specific external files folder.
        String directoryToSave = activity.getExternalFilesDir(null).getAbsolutePath();
        String[] parts = url.split("/");
        String fileName = parts[parts.length - 1];

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(fileName);
        progressDialog.setMessage("Please wait to downloading... 0%");
        // The dialog stays until the failure or progress listener dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A maximum of 100 lets the percent from onProgress be used directly as the bar position.
        progressDialog.setMax(100);
        progressDialog.show();
        DownloadRequest request = new DownloadRequest(new DownloadInfo(url, directoryToSave, fileName));
        request.failureCallback = new DownloadFailureListener(progressDialog);
        request.progressCallback = new DownloadProgressListener(this, progressDialog, fileName, directoryToSave);

        // The download id is the hash code of the MD5 hex of url, folder and file name
        String separator = File.separator;
        String key = new StringBuilder().append(request.url).append(separator).append(request.dirPath)
                .append(separator).append(request.fileName).toString();
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions are rethrown unchecked, so onClick needs no throws clause.
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking turns the signed byte into 0..255, so -1 gives 255 and prints "ff" instead
            // of a negative value.
            int value = b & 0xff;
            // Values below 16 print one hex digit, so a zero is padded, e.g. 10 becomes "0a". The
            // 16 MD5 bytes therefore always give 32 characters.
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // The same url, folder and name always give the same id.
        request.downloadId = hex.toString().hashCode();

        // Double-checked creation under the class lock makes only one manager even if two clicks
        // race.
        if (DownloadManager.instance == null) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.instance == null) {
                    DownloadManager.instance = new DownloadManager();
                }
            }
        }

        DownloadManager manager = DownloadManager.instance;
        manager.requests.put(request.downloadId, request);
        // The request is registered, queued and numbered before submission, and the returned
        // future is kept on the request.
        request.status = Status.QUEUED;
        request.sequenceNumber = manager.sequence.incrementAndGet();
        request.future = ExecutorHolder.getInstance().executors.downloadExecutor.submit(new DownloadTask(request));

    }
}
