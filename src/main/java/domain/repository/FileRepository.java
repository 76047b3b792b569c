/*
 * Declares a file download by link as a Completable that completes or fails.
 */
package domain.repository;

/**
 * Downloads a file by its link; the completable fails with UnknownHostException when offline.
 */
public interface FileRepository {
    io.reactivex.Completable downloadFile(String link);
}
