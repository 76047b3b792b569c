/*
 * A one-argument function that mapSubjects applies to each sorted homework. It builds a
 * DiaryHomeworkDbModel from the homework's text, defaulting to "", and from the files in the
 * lesson's merged list whose toHomeworkId equals the homework's id. The same list is scanned in
 * full for each homework, and files linked to no homework's id appear in none.
 */
package app.mapper2;

import app.data.model.DiaryHomeworkDbModel;
import app.data.model.FileDbModel;
import app.model.HomeWorkNwModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubjectMarksMapper extends Lambda<DiaryHomeworkDbModel> implements Function1<HomeWorkNwModel, DiaryHomeworkDbModel> {
    public final List files;

    public SubjectMarksMapper(List list) {
        // 1 is the arity of this function.
        super(1);
        this.files = list;
    }

    @Override
    public final DiaryHomeworkDbModel invoke(HomeWorkNwModel homeWorkNwModel) {
        Intrinsics.checkNotNullParameter(homeWorkNwModel, "it");
        String value = homeWorkNwModel.getValue();
        if (value == null) {
            value = "";
        }
        Iterable<FileDbModel> iterable = this.files;
        Collection arrayList = new ArrayList();
        for (Object element : iterable) {
            // areEqual also compares nulls, so a file with a null toHomeworkId is attached to a
            // homework whose id is null.
            if (Intrinsics.areEqual(((FileDbModel) element).getToHomeworkId(), homeWorkNwModel.getId())) {
                arrayList.add(element);
            }
        }
        return new DiaryHomeworkDbModel(value, (List) arrayList);
    }
}
