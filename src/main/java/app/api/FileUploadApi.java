/*
 * Declares file upload as an RxJava Single of UploadFileResponseEntity, plus a Completable that
 * cancels an upload by its id.
 */
package app.api;

import app.model2.UploadFileResponseEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.InputStream;

public interface FileUploadApi {
    io.reactivex.Completable cancelUpload(String uploadId);

    /**
     * onProgress takes a Float and returns Kotlin Unit, so a Java lambda must return
     * Unit.INSTANCE.
     */
    io.reactivex.Single<UploadFileResponseEntity> uploadFile(String fileName, InputStream inputStream, String mimeType, String destination, Function1<? super Float, Unit> onProgress);
}
