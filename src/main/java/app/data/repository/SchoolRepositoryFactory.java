/*
 * Builds a SchoolRepositoryImpl from holders for the schools API and the profile mapper. The
 * constructor and create only store them. Each get() goes through newInstance, which reads both
 * holders and constructs a new repository.
 */
package app.data.repository;

import app.mapper2.ProfileMapper2;
import app.network.SchoolsApi;

/**
 * Фабрика репозитория
 */
public final class SchoolRepositoryFactory implements d.d.c_2<SchoolRepositoryImpl> {

   public SchoolRepositoryFactory(f.a.a_2<SchoolsApi> globalAppApi,
                                  f.a.a_2<ProfileMapper2> mapper) {
      this.globalAppApi = globalAppApi;
      this.mapper = mapper;
   }

   @Override
   public SchoolRepositoryImpl get() {
      // Delegates to newInstance, so instance and static construction stay identical.
      return newInstance(this.globalAppApi, this.mapper);
   }

   public final f.a.a_2<SchoolsApi> globalAppApi;
   public final f.a.a_2<ProfileMapper2> mapper;

   /**
    * Создать фабрику репозитория
    * @param globalAppApi апи глобального приложения
    * @param mapper маппер профиля
    * @return фабрика репозитория
    */
   public static SchoolRepositoryFactory create(f.a.a_2<SchoolsApi> globalAppApi,
                                                        f.a.a_2<ProfileMapper2> mapper) {
      return new SchoolRepositoryFactory(globalAppApi, mapper);
   }

   /**
    * Создать экземпляр репозитория
    */
   public static SchoolRepositoryImpl newInstance(f.a.a_2<SchoolsApi> globalAppApi,
                                                  f.a.a_2<ProfileMapper2> mapper) {
      // Reads each holder only now, in the constructor's order: API first, then mapper.
      return new SchoolRepositoryImpl(globalAppApi.get(), mapper.get());
   }
}
