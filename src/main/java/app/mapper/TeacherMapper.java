/*
 * Maps school entities to SchoolsViewModel, copying domain, name and region in that order;
 * mapTeachers applies mapTeacher to each element of a list.
 */
package app.mapper;

import app.model2.SchoolEntity;
import app.ui.model.SchoolsViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class TeacherMapper {
	public final SchoolsViewModel mapTeacher(final SchoolEntity from) {
		i_2.c(from, "from");
		return new SchoolsViewModel(from.getDomain(), from.getName(), from.getRegion());
	}

    public final List<SchoolsViewModel> mapTeachers(final List<SchoolEntity> list) {
        List<SchoolsViewModel> result;
        // A null list gives an empty list; otherwise the result keeps input size and order.
        if(list != null) {
            result = new ArrayList<SchoolsViewModel>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for(final SchoolEntity item : list) {
                result.add(this.mapTeacher(item));
            }
        }
        else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
