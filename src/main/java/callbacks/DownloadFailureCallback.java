package callbacks;

/**
 * Called on the main thread when a download fails.
 */
public interface DownloadFailureCallback {
    void onFailure(String message);
}
