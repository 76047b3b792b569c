package app.push;

import android.app.DownloadManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.api.auth.HostValidator;

import java.net.UnknownHostException;

/**
 * Implements host validation by handing the link to the system DownloadManager, so a successful
 * call also starts a download of that link.
 */
public final class FileDownloader implements HostValidator {
    public final DownloadManager downloadManager;
    public final ConnectivityManager connectivityManager;

    public FileDownloader(DownloadManager downloadManager, ConnectivityManager connectivityManager) {
        this.downloadManager = downloadManager;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Throws UnknownHostException only when no active network is connected; the host named in the
     * link is never resolved or contacted by this method itself.
     */
    @Override
    public void validateHost(String link) throws UnknownHostException {
        android.net.Uri downloadUri = android.net.Uri.parse(link);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.addRequestHeader("User-Agent", "");

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no default network, which is counted as
        // disconnected.
        boolean isConnected = activeNetwork != null ? activeNetwork.isConnected() : false;

        if (!isConnected) {
            throw new UnknownHostException();
        }
        // Runs only after the connectivity check, so an offline call throws before anything is
        // queued.
        downloadManager.enqueue(request);
    }
}
