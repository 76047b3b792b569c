package app.students;

import app.api.ItemApi;
import app.model2.StudentEntity;
import app.usecase.base.MaybeUseCase;

import io.reactivex.Maybe;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Loads all students. As a Maybe it can complete with no list at all, and callers must handle that
 * apart from an empty list.
 */
public final class GetStudentsUseCase extends MaybeUseCase<GetStudentsUseCase.Params, List<StudentEntity>> {


    public static final class Params {


    }


    @Inject
    public GetStudentsUseCase(ItemApi studentsRepository) {


        this.studentsRepository = studentsRepository;
    }


    public final ItemApi studentsRepository;

    @NotNull
    @Override
    public Maybe<List<StudentEntity>> buildMaybe(@NotNull Params parameters) {
        // Params holds no data. Only null is rejected.
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        return studentsRepository.loadItems();
    }

}
