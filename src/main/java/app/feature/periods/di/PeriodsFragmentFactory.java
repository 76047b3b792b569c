/*
 * Creates the periods pager adapter for a MarksFragment. The static create forwards to the single
 * Companion instance. Companion.create builds a new PeriodsPagerAdapter on the fragment's child
 * fragment manager, so the period pages are nested inside that fragment.
 */
package app.feature.periods.di;

import app.feature.periods.adapter.PeriodsPagerAdapter;
import app.marks.view.MarksFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.i_2;

public abstract class PeriodsFragmentFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final PeriodsPagerAdapter create(MarksFragment marksFragment) {
            PeriodsPagerAdapter periodsPagerAdapter;
            i_2.c(marksFragment, "fragment");
            // Reads the adapter's property metadata, which initializes the adapter class.
            Object delegatedProperties = PeriodsPagerAdapter.$$delegatedProperties;
            // Using the child manager ties the page fragments to MarksFragment rather than to the
            // activity.
            FragmentManager fragmentManager = marksFragment.getChildFragmentManager();
            i_2.b(fragmentManager, "fragment.childFragmentManager");
            periodsPagerAdapter = new PeriodsPagerAdapter(fragmentManager);
            return periodsPagerAdapter;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final PeriodsPagerAdapter create(MarksFragment marksFragment) {
        return Companion.create(marksFragment);
    }
}
