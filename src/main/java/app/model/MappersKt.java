/*
 * Turns network grade models into database models, walking down three levels. A student record
 * becomes a FinalGradesDbModel, each subject inside it becomes a SubjectDbModel, and each
 * assessment inside that becomes an AssessmentDbModel. Null names, periods and values become empty
 * strings and null lists become empty lists, so the database models get no nulls in those places.
 * Each mapper throws if its argument itself is null.
 */
package app.model;

import app.data.model.AssessmentDbModel;
import app.data.model.FinalGradesDbModel;
import app.data.model.SubjectDbModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MappersKt {
    public static final AssessmentDbModel toAssessment(AssessmentNwModel assessmentNwModel) {
        Intrinsics.checkParameterIsNotNull(assessmentNwModel, "$this$map");
        String period = assessmentNwModel.getPeriod();
        String str = "";
        if (period == null) {
            period = str;
        }
        String value = assessmentNwModel.getValue();
        if (value != null) {
            str = value;
        }
        // Comment, convert, control type and lesson comment are copied unchanged, so they may
        // still be null in the database model.
        return new AssessmentDbModel(period, str, assessmentNwModel.getComment(), assessmentNwModel.getConvert(), assessmentNwModel.getControlType(), assessmentNwModel.getLessonComment());
    }

    public static final FinalGradesDbModel toStudentFinalGrades(StudentFinalGradesNwModel studentFinalGradesNwModel) {
        List<SubjectDbModel> list;
        Intrinsics.checkParameterIsNotNull(studentFinalGradesNwModel, "$this$map");
        String name = studentFinalGradesNwModel.getName();
        if (name == null) {
            name = "";
        }
        // The record's title is not carried over; only the name and the mapped items reach
        // FinalGradesDbModel.
        Iterable<SubjectAssessmentNwModel> items = studentFinalGradesNwModel.getItems();
        if (items != null) {
            // The initial capacity is the item count when items is a Collection, otherwise 10; the
            // list still grows past that if needed.
            Collection<SubjectDbModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (SubjectAssessmentNwModel subject : items) {
                arrayList.add(MappersKt.toSubject(subject));
            }
            list = (List<SubjectDbModel>) arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        return new FinalGradesDbModel(name, list);
    }

    public static final SubjectDbModel toSubject(SubjectAssessmentNwModel subjectAssessmentNwModel) {
        List<AssessmentDbModel> list;
        Intrinsics.checkParameterIsNotNull(subjectAssessmentNwModel, "$this$map");
        String name = subjectAssessmentNwModel.getName();
        if (name == null) {
            name = "";
        }
        Iterable<AssessmentNwModel> assessments = subjectAssessmentNwModel.getAssessments();
        if (assessments != null) {
            // Same sizing rule as for items: the collection's size if known, otherwise 10, with
            // each assessment mapped in source order.
            Collection<AssessmentDbModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assessments, 10));
            for (AssessmentNwModel assessment : assessments) {
                arrayList.add(MappersKt.toAssessment(assessment));
            }
            list = (List<AssessmentDbModel>) arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        return new SubjectDbModel(name, list);
    }
}
