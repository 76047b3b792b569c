/*
 * Turns an appointment network response into an AppointmentEntity, replacing missing values with
 * defaults: an empty message, false success and false registration.
 */
package app.mapper2;

import app.model2.AppointmentEntity;
import app.schedule.model.AppointmentNwModel;
import kotlin.jvm.internal.Intrinsics;

public final class NoteMapper {
    public final AppointmentEntity mapNote(AppointmentNwModel appointmentNwModel) {
        Intrinsics.checkNotNullParameter(appointmentNwModel, "from");
        String message = appointmentNwModel.getMessage();
        if (message == null) {
            message = "";
        }
        Boolean success = appointmentNwModel.getSuccess();
        boolean booleanValue = success != null ? success.booleanValue() : false;
        Boolean isStudentRegistered = appointmentNwModel.getIsStudentRegistered();
        // The entity takes success first and message second. Each null Boolean is read as false
        // instead of being unboxed, which would throw.
        return new AppointmentEntity(booleanValue, message, isStudentRegistered != null ? isStudentRegistered.booleanValue() : false);
    }
}
