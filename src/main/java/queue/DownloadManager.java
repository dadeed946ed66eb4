package queue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import request.DownloadRequest;

/**
 * The running downloads by id; the instance is made on first use by DownloadConfirmListener.
 */
public final class DownloadManager {
    public static volatile DownloadManager instance;
    public final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    public final AtomicInteger sequence = new AtomicInteger();
}
