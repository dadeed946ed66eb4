/*
 * Runs one DownloadRequest on a worker thread. It marks it RUNNING, opens an HTTP connection,
 * rejects any status but 200, creates the folder and copies the body to the file in 8192-byte
 * chunks. Progress percentages, then onComplete, or onFailure with the exception message are
 * posted through a main-looper Handler, so callbacks run on the UI thread. The finally block
 * disconnects and removes the request from DownloadManager.instance by downloadId, so that
 * instance must exist before the task runs.
 */
package queue;

import android.os.Handler;
import android.os.Looper;

import com.zalranor.modsforminecraft.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import request.DownloadRequest;

/**
 * Streams the request's URL into dirPath/fileName on the download executor. Progress, completion
 * and failure reach the request's callbacks on the main thread.
 */
public final class DownloadTask implements Runnable {
    public final DownloadRequest request;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.status = Status.RUNNING;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            // getResponseCode sends the request, and any status other than 200 becomes an
            // IOException reading "HTTP <code>".
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            File dir = new File(request.dirPath);
            // The mkdirs result is not checked; a folder that can't be made surfaces as the
            // FileOutputStream's exception and ends as FAILED.
            dir.mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(new File(dir, request.fileName));
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Reported only when the whole percent changes; an unknown length reports none.
                    final int percent = (int) (done * 100 / Math.max(total, 1));
                    // Example: with total 20000 and full 8192-byte reads, this posts 40, 81 and
                    // then 100 before onComplete.
                    if (total > 0 && percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                request.progressCallback.onProgress(percent);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // Set only after both streams close, so an error while closing ends as FAILED instead.
            request.status = Status.COMPLETED;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    request.progressCallback.onComplete();
                }
            });
        } catch (final IOException e) {
            request.status = Status.FAILED;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    request.failureCallback.onFailure(e.getMessage());
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            DownloadManager.instance.requests.remove(request.downloadId);
        }
    }
}
