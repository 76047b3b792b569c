/*
 * Passes the stored student id and a caller-supplied registration id to
 * CourseApi.loadCourseDetails, then returns that call's Single unchanged. Params is a one-field
 * value type whose equals, hashCode and toString all go through registerId.
 */
package app.schedule;

import app.api.CourseApi;
import app.api.PreferencesStore;
import app.model2.AppointmentEntity;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Loads appointment details for one registration id of the stored student. The result is a plain
 * AppointmentEntity, not wrapped in DataWithException.
 */
public final class RegisterScheduleUseCase extends SingleUseCase<RegisterScheduleUseCase.Params, AppointmentEntity> {

    /**
     * Value holder for the registration id; two instances are equal when their registerId strings
     * are equal, including when both are null.
     */
    public static final class Params {

        @NotNull
        public final String registerId;


        public Params(@NotNull String registerId) {
            this.registerId = registerId;
        }

        @NotNull
        public final String getRegisterId() {
            return this.registerId;
        }

        public boolean equals(Object p1) {
            if (this != p1) {
                if (p1 instanceof Params) {
                    final Params task = (Params) p1;
                    if (Intrinsics.areEqual((Object) this.registerId, (Object) task.registerId)) {
                        return true;
                    }
                }
            } else
                return true;
            return false;
        }


        public int hashCode() {
            final String task = this.registerId;
            // A null registerId hashes to zero, which is consistent with equals treating two nulls
            // as equal.
            return (task != null) ? task.hashCode() : 0;
        }


        public String toString() {
            // toString shows the registration id as plain text.
            return "Params(registerId=" + this.registerId + ")";
        }
    }

    @Inject
    public RegisterScheduleUseCase(PreferencesStore localStateRepository, CourseApi scheduleRepository) {

        this.localStateRepository = localStateRepository;
        this.scheduleRepository = scheduleRepository;
    }


    /**
     * Consulted on every buildSingle call for the current student id.
     */
    public final PreferencesStore localStateRepository;

    public final CourseApi scheduleRepository;

    @NotNull
    @Override
    public Single<AppointmentEntity> buildSingle(@NotNull Params parameters) {
        // A null Params fails here, before getStudentId() is called.
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // The student id is read when the Single is built, not when it is subscribed.
        return scheduleRepository.loadCourseDetails(localStateRepository.getStudentId(),parameters.getRegisterId());
    }
}
