/*
 * Wraps one call to TemplateApi.loadTemplates() as a SingleUseCase whose result is a list of
 * UserGroupEntity inside a DataWithException. Params has no fields, so every build requests the
 * same data.
 */
package app.receivers;

import app.api.TemplateApi;
import app.model2.DataWithException;
import app.model2.UserGroupEntity;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class GetReceiversUseCase extends SingleUseCase<GetReceiversUseCase.Params, DataWithException<List<UserGroupEntity>>> {

    public static final class Params {


    }

    @Inject
    public GetReceiversUseCase(TemplateApi receiverRepository) {
        this.receiverRepository = receiverRepository;
    }


    public final TemplateApi receiverRepository;

    @NotNull
    @Override
    public Single<DataWithException<List<UserGroupEntity>>> buildSingle(@NotNull Params parameters) {
        // A null Params is rejected here even though it is never read afterward.
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        return receiverRepository.loadTemplates();
    }
}
