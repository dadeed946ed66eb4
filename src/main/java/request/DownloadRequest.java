/*
 * Copies a DownloadInfo's URL, folder and file name into a mutable request that DownloadTask reads
 * on the executor thread.
 */
package request;

import com.zalranor.modsforminecraft.downloader.Status;

import java.util.concurrent.Future;

import callbacks.DownloadFailureCallback;
import callbacks.DownloadProgressCallback;

/**
 * One queued download: its target, its callbacks and its state in the DownloadManager.
 */
public final class DownloadRequest {
    public String url;
    public String dirPath;
    public String fileName;
    public DownloadFailureCallback failureCallback;
    public DownloadProgressCallback progressCallback;
    /**
     * Key under which DownloadManager holds the request; DownloadTask removes it by this id when
     * the task ends.
     */
    public int downloadId;
    /**
     * Written on the executor thread; volatile makes each change visible to other threads.
     */
    public volatile Status status;
    public int sequenceNumber;
    public Future<?> future;

    public DownloadRequest(DownloadInfo info) {
        this.url = info.url;
        this.dirPath = info.dirPath;
        this.fileName = info.fileName;
    }
}
