/*
 * Walks a list of strings with an iterator, comparing each item with the name through
 * Intrinsics.a, and stops at the first item for which it returns true.
 */
package app.ui.util2;

import g.r.d.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ItemIndexFinder {

    // Returns the index of selectedName in items, or 0 when it is not there
    public final int indexOfSelected(List<String> items, String selectedName) {
        Intrinsics.c(items, "items");
        Intrinsics.c(selectedName, "selectedName");
        Iterator<String> iterator = items.iterator();
        int defaultIndex = 0;
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (!Intrinsics.a((Object) selectedName, (Object) iterator.next())) {
                    index++;
                    continue;
                }
            } else {
                index = -1;
            }
            // A first-item match, an empty list and no match all give 0.
            return index != -1 ? index : defaultIndex;
        }
    }
}
