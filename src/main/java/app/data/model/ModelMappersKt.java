/*
 * Converts stored grade records into entity objects in a chain: toFinalGrades maps each subject
 * through toSubject, which maps each assessment through toLessonMarks. Null lists become empty
 * lists, and a null subject name, period or value becomes an empty string, while other fields pass
 * through unchanged. Output lists keep the input order.
 */
package app.data.model;

import app.model2.GradeEntity;
import app.model2.StudentGradesEntity;
import app.model2.SubjectGradesEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ModelMappersKt {
    public static final GradeEntity toLessonMarks(AssessmentDbModel assessment) {
        // getPeriod and getValue are each read twice, once for the null test and once for the
        // value.
        return new GradeEntity(assessment.getPeriod() == null ? "" : assessment.getPeriod(), assessment.getValue() == null ? "" : assessment.getValue(), assessment.getComment(), assessment.getConvert(), assessment.getTitle(), assessment.getLessonComment());
    }

    public static final StudentGradesEntity toFinalGrades(FinalGradesDbModel finalGradesDbModel) {
        // studentId passes through unchanged and may be null; a null finalGradesDbModel itself
        // throws NullPointerException here.
        String studentId = finalGradesDbModel.getStudentId();
        List<SubjectDbModel> list = finalGradesDbModel.getSubjects();
        List listEmptyList;
        if (list != null) {
            // collectionSizeOrDefault returns the list's size for a collection, so the ArrayList
            // is allocated at its final size; 10 is used only for non-collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(toSubject((SubjectDbModel) it.next()));
            }
            listEmptyList = arrayList;
        } else {
            listEmptyList = CollectionsKt.emptyList();
        }
        return new StudentGradesEntity(studentId, listEmptyList);
    }

    public static final SubjectGradesEntity toSubject(SubjectDbModel subjectDbModel) {
        String name = subjectDbModel.getName();
        if (name == null) {
            name = "";
        }
        List<AssessmentDbModel> list = subjectDbModel.getAssessments();
        List listEmptyList;
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(toLessonMarks((AssessmentDbModel) it.next()));
            }
            listEmptyList = arrayList;
        } else {
            listEmptyList = CollectionsKt.emptyList();
        }
        return new SubjectGradesEntity(name, listEmptyList);
    }
}
