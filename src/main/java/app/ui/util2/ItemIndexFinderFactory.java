/*
 * Supplies ItemIndexFinder objects through one shared factory instance; every get() or
 * newInstance() call builds a fresh finder, which holds no state.
 */
package app.ui.util2;

import d.d.Factory;

public final class ItemIndexFinderFactory  implements Factory<ItemIndexFinder> {

    public static final ItemIndexFinderFactory instance = new ItemIndexFinderFactory();

    public static ItemIndexFinderFactory getInstance() {
        return instance;
    }

    public static ItemIndexFinder newInstance() {
        return new ItemIndexFinder();
    }

    @Override
    public ItemIndexFinder get() {
        return newInstance();
    }
}
