/*
 * Immutable result of an appointment request: a success flag, a message, and whether the student
 * is registered. All three fields take part in equals and hashCode.
 */
package app.model2;

import g.r.d.Intrinsics;

public final class AppointmentEntity {
    public final boolean isStudentRegistered;
    public final String message;
    public final boolean success;

    /**
     * message is the only reference field; both flags are plain booleans and cannot be null.
     */
    public AppointmentEntity(boolean success, String message, boolean isStudentRegistered) {
        Intrinsics.c(message, "message");
        this.success = success;
        this.message = message;
        this.isStudentRegistered = isStudentRegistered;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppointmentEntity) {
                AppointmentEntity appointmentEntity = (AppointmentEntity) other;
                return this.success == appointmentEntity.success && Intrinsics.a(this.message, appointmentEntity.message) && this.isStudentRegistered == appointmentEntity.isStudentRegistered;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans add 1 or 0, so success=true, a null message and isStudentRegistered=false give
        // (1*31+0)*31+0 = 961.
        int result = (this.success ? 1 : 0) * 31;
        result = (result + (this.message != null ? this.message.hashCode() : 0)) * 31;
        return result + (this.isStudentRegistered ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AppointmentEntity(success=" + this.success + ", message=" + this.message + ", isStudentRegistered=" + this.isStudentRegistered + ")";
    }

    public final boolean isStudentRegistered() {
        return this.isStudentRegistered;
    }
}
