/*
 * Supplies a WeekPagerAdapter on each get() call. It fetches a ScheduleFragment from the stored
 * holder and passes it to WeekAdapterModule.createWeekAdapter.
 */
package app.week.di;

import app.week.adapter.WeekPagerAdapter;
import app.schedule.view.ScheduleFragment;

import d.d.c_2;
import d.d.f_2;

public final class WeekAdapterFactory implements c_2<WeekPagerAdapter> {
  private final f.a.a_2<ScheduleFragment> fragmentProvider;

  public WeekAdapterFactory(f.a.a_2<ScheduleFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static WeekAdapterFactory create(f.a.a_2<ScheduleFragment> fragmentProvider) {
    return new WeekAdapterFactory(fragmentProvider);
  }

  @Override
  public WeekPagerAdapter get() {
    // Each call builds a new adapter for whatever fragment the holder returns; nothing is cached
    // here.
    return provideWeekAdapter(fragmentProvider.get());
  }

  public static WeekPagerAdapter provideWeekAdapter(ScheduleFragment fragment) {
    WeekPagerAdapter adapter = WeekAdapterModule.createWeekAdapter(fragment);
    f_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
