package callbacks;

/**
 * Called on the main thread while a download runs and when it has finished.
 */
public interface DownloadProgressCallback {
    void onProgress(int percent);

    void onComplete();
}
