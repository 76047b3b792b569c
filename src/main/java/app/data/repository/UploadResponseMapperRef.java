package app.data.repository;

import app.mapper2.SubjectMapper;
import app.model.UploadFileResponseNwModel;
import app.model2.UploadFileResponseEntity;
import g.r.d.Intrinsics;

/**
 * Function wrapper around SubjectMapper.mapToEntity, handed to the upload chain through
 * FunctionAdapter.
 */
public final class UploadResponseMapperRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1<UploadFileResponseNwModel, UploadFileResponseEntity> {

    public UploadResponseMapperRef(SubjectMapper mapper) {
        super(1, mapper, SubjectMapper.class, "mapToEntity", "mapToEntity(Lcom/tornetra/data/model/UploadFileResponseNwModel;)Lcom/tornetra/domain/entity/UploadFileResponseEntity;", 0);
    }

    @Override
    public final UploadFileResponseEntity invoke(UploadFileResponseNwModel p1) {
        Intrinsics.c(p1, "p1");
        // The receiver must be the SubjectMapper given to the constructor, or the cast fails.
        return ((SubjectMapper) this.receiver).mapToEntity(p1);
    }

}
