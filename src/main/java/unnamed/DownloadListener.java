/*
 * Callbacks for one download: byte progress, a per-exception retry check, errors, completion with
 * byte offsets, and cache syncing.
 */
package unnamed;

public interface DownloadListener
{
    void onProgress(long soFarBytes);
    boolean isRetry(Exception ex);
    void onError(Exception ex);
    void onRetry(Exception ex);
    void onCompleted(com.liulishuo.filedownloader.download.b fd, long startByte, long softByte);
    void syncProgressFromCache();
}
