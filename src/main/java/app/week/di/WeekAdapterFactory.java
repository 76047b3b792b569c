package app.week.di;

import app.week.adapter.WeekPagerAdapter;
import app.week.view.WeekFragment;

import d.d.c_2;
import d.d.f_2;

public final class WeekAdapterFactory implements c_2<WeekPagerAdapter> {
  public static WeekPagerAdapter provideWeekAdapter(WeekFragment fragment) {
    WeekPagerAdapter adapter = WeekAdapterModule.createWeekAdapter(fragment);
    // The module's result is checked here with this message before it is returned.
    f_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
