/*
 * Implements two file interfaces over a host validator, a network upload API and a response
 * mapper. cancelUpload and downloadFile both return a deferred Completable that calls validateHost
 * on the link when subscribed. uploadFile reads the input stream fully and wraps the bytes in a
 * progress-reporting multipart form body. It then posts the body to the link through the network
 * API and maps the reply to an entity through UploadResponseMapperRef wrapped in FunctionAdapter.
 */
package app.data.repository;

import app.api.FileUploadApi;
import app.api.auth.HostValidator;
import app.mapper2.SubjectMapper;
import app.model.ProgressRequestBody;
import app.model2.UploadFileResponseEntity;
import g.r.d.Intrinsics;
import java.io.InputStream;
import java.net.UnknownHostException;

/**
 * Реализация репозитория загрузки и выгрузки файлов
 */
public final class FileRepositoryImpl implements FileUploadApi, domain.repository.FileRepository {

    public FileRepositoryImpl(final HostValidator downloadManager,
                              final app.network.FileUploadApi filesApi,
                              final SubjectMapper uploadFileResponseMapper) {
        Intrinsics.c(downloadManager, "downloadManager");
        Intrinsics.c(filesApi, "filesApi");
        Intrinsics.c(uploadFileResponseMapper, "uploadFileResponseMapper");
        this.downloadManager = downloadManager;
        this.filesApi = filesApi;
        this.uploadFileResponseMapper = uploadFileResponseMapper;
    }

    @Override
    public io.reactivex.Completable cancelUpload(final String link) {
        Intrinsics.c(link, "link");
        // fromAction runs validateHost only on subscription, once per subscriber. An exception it
        // throws, such as UnknownHostException, ends the Completable with that error instead of
        // escaping to the caller.
        final io.reactivex.Completable t = io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public final void run() throws UnknownHostException {
                downloadManager.validateHost(link);
            }
        });
        Intrinsics.b(t, "Completable.fromAction {…dManager.download(link) }");
        return t;
    }

    /** The download under the name the download dialog's presenter uses. */
    @Override
    public io.reactivex.Completable downloadFile(String link) {
        // Returns exactly what cancelUpload returns, so both names run the same validateHost call.
        return cancelUpload(link);
    }

    @Override
    public io.reactivex.Single<UploadFileResponseEntity> uploadFile(String link,
                             final InputStream inputStream, final String extension,
                             final String fileName, final kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> onProgressCallback) {
        Intrinsics.c(link, "link");
        Intrinsics.c(inputStream, "inputStream");
        Intrinsics.c(extension, "extension");
        Intrinsics.c(fileName, "fileName");
        Intrinsics.c(onProgressCallback, "onProgressCallback");
        // The whole stream is read into memory here, at call time rather than on subscription. The
        // extension string is what is passed to MediaType.parse as the media type.
        ProgressRequestBody contentFile = new ProgressRequestBody(kotlin.io.ByteStreamsKt.readBytes(inputStream),
                okhttp3.MediaType.parse(extension), onProgressCallback);
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        // The file travels as the single form part named userfile, with fileName as its filename.
        builder.addFormDataPart("userfile", fileName, contentFile);
        final okhttp3.MultipartBody body = builder.build();
        io.reactivex.Single uploadResult = filesApi.upload(link, body).map(new FunctionAdapter(new UploadResponseMapperRef(uploadFileResponseMapper)));
        Intrinsics.b(uploadResult, "filesApi.uploadFile(link…ponseMapper::mapToEntity)");
        return uploadResult;
    }

    public final HostValidator downloadManager;
    public final app.network.FileUploadApi filesApi;
    public final SubjectMapper uploadFileResponseMapper;
}
