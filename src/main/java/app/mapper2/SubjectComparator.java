/*
 * Orders homework items by ascending id, with a null id sorting before any non-null one. Elements
 * must be HomeWorkNwModel, or the cast throws.
 */
package app.mapper2;

import app.model.HomeWorkNwModel;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SubjectComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((HomeWorkNwModel) t).getId(), ((HomeWorkNwModel) t2).getId());
    }
}
