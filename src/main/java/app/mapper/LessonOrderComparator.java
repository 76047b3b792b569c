/*
 * Orders diary lessons by ascending sort index; the type parameter is unchecked, so comparing
 * anything other than DiaryLessonEntity throws ClassCastException.
 */
package app.mapper;

import app.model2.DiaryLessonEntity;

import java.util.Comparator;

public final class LessonOrderComparator<T> implements Comparator<T> {
    public LessonOrderComparator() {
    }

    @Override
    public final int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((DiaryLessonEntity) a).getSortIndex()), Integer.valueOf(((DiaryLessonEntity) b).getSortIndex()));
    }
}
