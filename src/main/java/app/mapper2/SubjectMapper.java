/*
 * Copies an upload response from the network model into UploadFileResponseEntity field by field,
 * with no defaults, so null fields pass through. Only the response itself must be non-null.
 */
package app.mapper2;

import app.model.UploadFileResponseNwModel;
import app.model2.UploadFileResponseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectMapper {
    public final UploadFileResponseEntity mapToEntity(UploadFileResponseNwModel uploadFileResponseNwModel) {
        Intrinsics.checkNotNullParameter(uploadFileResponseNwModel, "from");
        return new UploadFileResponseEntity(uploadFileResponseNwModel.getFile(), uploadFileResponseNwModel.getName(), uploadFileResponseNwModel.getState(), uploadFileResponseNwModel.getSuccess(), uploadFileResponseNwModel.getUrl());
    }
}
