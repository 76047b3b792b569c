/*
 * Map step that picks one student's updates out of a response keyed by student id. The id is fixed
 * when the selector is constructed.
 */
package app.data.repository;

import app.model.updates.UpdatesNwModel;
import app.model.updates.UpdatesResponseNwModel;
import app.model.updates.UpdatesStudentNwModel;
import io.reactivex.functions.Function;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class StudentUpdatesSelector implements Function<UpdatesResponseNwModel, UpdatesNwModel> {
    public final String studentId;

    public StudentUpdatesSelector(String studentId) {
        this.studentId = studentId;
    }

    // Picks this student's updates out of the per-student map, or null when absent.
    @Override
    public final UpdatesNwModel apply(UpdatesResponseNwModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        HashMap<String, UpdatesStudentNwModel> students = it.getStudents();
        // A missing map and a missing key both lead to null. In an RxJava 2 map step, a null
        // result fails the stream with a NullPointerException.
        if (students != null) {
            UpdatesStudentNwModel updatesStudentNwModel = students.get(this.studentId);
            if (updatesStudentNwModel != null) {
                return updatesStudentNwModel.getUpdates();
            }
        }
        return null;
    }
}
