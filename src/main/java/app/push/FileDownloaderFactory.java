/*
 * Injection factory for FileDownloader that keeps providers for the download and connectivity
 * services rather than the services themselves. Each get call resolves both providers anew and
 * builds a fresh FileDownloader, so the providers' scoping decides whether instances are shared.
 * create and newInstance are the static entry points for building the factory and a single
 * instance.
 */
package app.push;

import android.app.DownloadManager;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloaderFactory implements Factory<FileDownloader> {
  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public FileDownloaderFactory(Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public FileDownloader get() {
    return newInstance(downloadManagerProvider, connectivityManagerProvider);
  }

  public static FileDownloaderFactory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new FileDownloaderFactory(downloadManagerProvider, connectivityManagerProvider);
  }

  public static FileDownloader newInstance(Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new FileDownloader(downloadManagerProvider.get(), connectivityManagerProvider.get());
  }
}
