package app.feature.periods.di;

import app.marks.page.MarksPageFragment;

/**
 * This is the binding contract for MarksPageFragment. It declares no members of its own.
 */
public interface PeriodsModuleContract extends d.c.b_2<MarksPageFragment> {
    public static abstract class PeriodsModuleBase extends d.c.b_2.a_2<MarksPageFragment> {
    }
}
