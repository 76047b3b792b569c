/*
 * Converts student records in two steps: a StudentsNwModel from the network becomes a
 * StudentDbModel, and a StudentDbModel becomes a StudentEntity, either singly or as a list. The
 * class keeps no state, so one instance can serve any number of calls.
 */
package app.mapper2;

import app.data.model.StudentDbModel;
import app.relations.model.StudentsNwModel;
import app.model2.StudentEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementMapper {
    public final StudentDbModel toNotice(StudentsNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String string = from.getId();
        // A missing id becomes the empty string, so the database model always gets a non-null id;
        // the other four fields pass through unchanged, nulls included.
        if (string == null) {
            string = "";
        }
        return new StudentDbModel(
                string,
                from.getFullName(), from.getLastName(), from.getFirstname(),
                from.getStudentClass());
    }

    public final StudentEntity toNoticeModel(StudentDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new StudentEntity(from.getId(), from.getFullName(), from.getLastName(), from.getFirstName(), from.getStudentClass());
    }

    public final List<StudentEntity> toNoticeModels(List<StudentDbModel> from) {
        List<StudentEntity> arrayList;
        // A null input list yields an empty list rather than null; otherwise each element is
        // mapped in order through toNoticeModel, so size and order are kept.
        if (from != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
            for (StudentDbModel student : from) {
                arrayList.add(toNoticeModel(student));
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        return arrayList;
    }
}
