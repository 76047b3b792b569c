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
public final class FileRepositoryImpl implements FileUploadApi {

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

    /**
     * The returned action only runs downloadManager.validateHost(link). Nothing else is done for
     * the link here.
     */
    @Override
    public e.a.b_2 cancelUpload(final String link) {
        Intrinsics.c(link, "link");
        // validateHost is not called by this method. It runs only inside run(), so an
        // UnknownHostException comes from that action, not from cancelUpload.
        final e.a.b_2 t = e.a.b_2.c(new e.a.b0.a_2() {
            @Override
            public final void run() throws UnknownHostException {
                downloadManager.validateHost(link);
            }
        });
        Intrinsics.b(t, "Completable.fromAction {…dManager.download(link) }");
        return t;
    }

    @Override
    public e.a.t<UploadFileResponseEntity> uploadFile(String link,
                             final InputStream inputStream, final String extension,
                             final String fileName, final g.r.c.l_2<? super Float, g.m> onProgressCallback) {
        Intrinsics.c(link, "link");
        Intrinsics.c(inputStream, "inputStream");
        Intrinsics.c(extension, "extension");
        Intrinsics.c(fileName, "fileName");
        Intrinsics.c(onProgressCallback, "onProgressCallback");
        // The whole body is built before the request is made. onProgressCallback is handed to
        // ProgressRequestBody together with the stream.
        ProgressRequestBody contentFile = new ProgressRequestBody(g.q.a_2.a(inputStream),
                h.v.b(extension), onProgressCallback);
        h.w.a_2 builder = new h.w.a_2();
        builder.a(h.w.f);
        // The file goes under the form field "userfile" with fileName. Changing that name changes
        // the request the server receives.
        builder.a("userfile", fileName, contentFile);
        final h.w body = builder.a();
        // The server response becomes an entity through uploadFileResponseMapper.mapToEntity.
        e.a.t uploadResult = filesApi.upload(link, body).e(new FunctionAdapter(new UploadResponseMapperRef(uploadFileResponseMapper)));
        Intrinsics.b(uploadResult, "filesApi.uploadFile(link…ponseMapper::mapToEntity)");
        return uploadResult;
    }

    public final HostValidator downloadManager;
    public final app.network.FileUploadApi filesApi;
    public final SubjectMapper uploadFileResponseMapper;
}
