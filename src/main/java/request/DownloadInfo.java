package request;

/**
 * What to download and where to put it.
 */
public final class DownloadInfo {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadInfo(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
