/*
 * Turns a schedule days model into a list of its per-day schedule values, keeping the map's
 * iteration order and dropping the keys.
 */
package app.data.repository;

import app.schedule.model.ScheduleDaysNwModel;
import app.schedule.model.ScheduleNwModel;
import g.r.d.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class ScheduleEntriesMapper<T, R> implements io.reactivex.functions.Function<ScheduleDaysNwModel, List<? extends ScheduleNwModel>> {
    public static final ScheduleEntriesMapper INSTANCE = new ScheduleEntriesMapper();

    @Override
    public final List<ScheduleNwModel> apply(ScheduleDaysNwModel it) {
        Intrinsics.c(it, "it");
        Map days = it.getDays();
        List list;
        if (days != null) {
            // The list is presized to the entry count. The keys are never read, only each entry's
            // value.
            Collection destination = new ArrayList(days.size());
            Iterator iterator = days.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry item = (Entry)iterator.next();
                ScheduleNwModel schedule = (ScheduleNwModel)item.getValue();
                destination.add(schedule);
            }

            list = (List)destination;
        } else {
            // A null map gives an empty list instead of null, so later mapping steps always
            // receive a list.
            list = kotlin.collections.CollectionsKt.emptyList();
        }

        return list;
    }
}
