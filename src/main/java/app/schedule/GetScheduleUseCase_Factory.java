/*
 * Dagger factory for GetScheduleUseCase that holds one Provider each for PreferencesStore, ItemApi
 * and CourseApi. get() defers to newInstance(), which resolves all three Providers and passes them
 * to the constructor in the order preferences, students, courses.
 */
package app.schedule;

import app.api.CourseApi;
import app.api.ItemApi;
import app.api.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleUseCase_Factory implements Factory<GetScheduleUseCase> {
  public final Provider<PreferencesStore> localStateRepositoryProvider;

  public final Provider<ItemApi> studentsRepositoryProvider;

  public final Provider<CourseApi> scheduleRepositoryProvider;

  public GetScheduleUseCase_Factory(Provider<PreferencesStore> localStateRepositoryProvider, Provider<ItemApi> studentsRepositoryProvider, Provider<CourseApi> scheduleRepositoryProvider) {
    this.localStateRepositoryProvider = localStateRepositoryProvider;
    this.studentsRepositoryProvider = studentsRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetScheduleUseCase get() {
    // A new GetScheduleUseCase is built on every call; this factory keeps no instance.
    return newInstance(localStateRepositoryProvider, studentsRepositoryProvider, scheduleRepositoryProvider);
  }

  public static GetScheduleUseCase_Factory create(
      Provider<PreferencesStore> localStateRepositoryProvider,  Provider<ItemApi> studentsRepositoryProvider,  Provider<CourseApi> scheduleRepositoryProvider
     ) {
    return new GetScheduleUseCase_Factory(localStateRepositoryProvider,  studentsRepositoryProvider,  scheduleRepositoryProvider
       );
  }

  public static GetScheduleUseCase newInstance(Provider<PreferencesStore> localStateRepositoryProvider,
      Provider<ItemApi> studentsRepositoryProvider,  Provider<CourseApi> scheduleRepositoryProvider) {
    // Each Provider.get() runs here, so the lifetime those Providers give their instances is what
    // the use case holds for its whole life.
    return new GetScheduleUseCase(localStateRepositoryProvider.get(), studentsRepositoryProvider.get(), scheduleRepositoryProvider.get()
        );
  }
}
