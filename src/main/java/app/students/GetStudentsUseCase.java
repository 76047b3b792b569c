/*
 * Exposes ItemApi.loadItems() as an ObservableUseCase. The empty Params carries nothing, so every
 * caller gets the same stream.
 */
package app.students;

import app.api.ItemApi;
import app.model2.StudentEntity;
import app.usecase.base.ObservableUseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Loads all students, and again each time the stored students change.
 */
public final class GetStudentsUseCase extends ObservableUseCase<GetStudentsUseCase.Params, List<StudentEntity>> {


    public static final class Params {


    }


    @Inject
    public GetStudentsUseCase(ItemApi studentsRepository) {


        this.studentsRepository = studentsRepository;
    }


    public final ItemApi studentsRepository;

    @NotNull
    @Override
    public Observable<List<StudentEntity>> buildObservable(@NotNull Params parameters) {
        // Params is never read; this line only rejects a null value before the repository stream
        // is returned.
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        return studentsRepository.loadItems();
    }

}
