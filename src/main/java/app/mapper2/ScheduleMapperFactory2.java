/*
 * Supplies ScheduleMapper3 for injection: create() returns one shared stateless INSTANCE, and each
 * get() returns a newly built mapper.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class ScheduleMapperFactory2 implements Factory<ScheduleMapper3> {
  private static final ScheduleMapperFactory2 INSTANCE = new ScheduleMapperFactory2();

  @Override
  public ScheduleMapper3 get() {
    return newInstance();
  }

  public static ScheduleMapperFactory2 create() {
    return INSTANCE;
  }

  public static ScheduleMapper3 newInstance() {
    return new ScheduleMapper3();
  }
}
