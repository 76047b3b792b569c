/*
 * Builds a PeriodsPagerAdapter for injection. get passes the MarksFragment provider to
 * newInstance, which fetches the fragment and hands it to provideAdapter, which delegates to
 * PeriodsFragmentFactory.create. Each call builds a new adapter.
 */
package app.feature.periods.di;

import app.feature.periods.adapter.PeriodsPagerAdapter;
import app.marks.view.MarksFragment;

import d.d.f_2;

public final class PeriodsAdapterFactory implements d.d.c_2<PeriodsPagerAdapter> {
    public final f.a.a_2<MarksFragment> fragmentProvider;

    public PeriodsAdapterFactory(f.a.a_2<MarksFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static PeriodsAdapterFactory create(f.a.a_2<MarksFragment> fragmentProvider) {
        return new PeriodsAdapterFactory(fragmentProvider);
    }

    public static PeriodsPagerAdapter newInstance(f.a.a_2<MarksFragment> fragmentProvider) {
        return provideAdapter(fragmentProvider.get());
    }

    @Override // f.a.a_2
    public PeriodsPagerAdapter get() {
        return newInstance(this.fragmentProvider);
    }

    public static PeriodsPagerAdapter provideAdapter(MarksFragment marksFragment) {
        // The adapter is tied to this fragment's child fragment manager through
        // PeriodsFragmentFactory.
        PeriodsPagerAdapter create = PeriodsFragmentFactory.create(marksFragment);
        f_2.a(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }
}
