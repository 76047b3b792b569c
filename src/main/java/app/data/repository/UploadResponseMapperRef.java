/*
 * Exposes the subject mapper's mapToEntity as a Kotlin one-argument function. FileRepositoryImpl
 * wraps it in FunctionAdapter to map upload responses.
 */
package app.data.repository;

import app.mapper2.SubjectMapper;
import app.model.UploadFileResponseNwModel;
import app.model2.UploadFileResponseEntity;
import g.r.d.Intrinsics;

public final class UploadResponseMapperRef implements kotlin.jvm.functions.Function1<UploadFileResponseNwModel, UploadFileResponseEntity> {
    public final SubjectMapper receiver;

    public UploadResponseMapperRef(SubjectMapper mapper) {
        this.receiver = mapper;
    }

    @Override
    public final UploadFileResponseEntity invoke(UploadFileResponseNwModel p1) {
        Intrinsics.c(p1, "p1");
        // Passes each network response straight to mapToEntity.
        return ((SubjectMapper) this.receiver).mapToEntity(p1);
    }

}
