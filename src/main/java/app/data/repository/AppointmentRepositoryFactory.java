/*
 * Builds a DiaryRepository from three dependency holders: the school API, the diary DAO and the
 * schedule mapper. The constructor only stores the holders. Each get() call goes through
 * newInstance, which reads every holder again, so each call yields a new repository.
 */
package app.data.repository;

import app.dao.DiaryDao;
import app.mapper2.ScheduleMapper2;
import app.network.SchoolApi;

/**
 * Фабрика репозитория
 */
public final class AppointmentRepositoryFactory implements d.d.c_2<DiaryRepository> {

   public AppointmentRepositoryFactory(f.a.a_2<SchoolApi> coreAppApi,
                                       f.a.a_2<DiaryDao> appointmentDao,
                                       f.a.a_2<ScheduleMapper2> appointmentMapper) {
      this.coreAppApi = coreAppApi;
      this.appointmentDao = appointmentDao;
      this.appointmentMapper = appointmentMapper;
   }

   @Override
   public DiaryRepository get() {
      // Routing through newInstance keeps the instance path and the static path building the
      // repository the same way.
      return newInstance(this.coreAppApi, this.appointmentDao, this.appointmentMapper);
   }

   public final f.a.a_2<SchoolApi> coreAppApi;
   public final f.a.a_2<DiaryDao> appointmentDao;
   public final f.a.a_2<ScheduleMapper2> appointmentMapper;

   /**
    * Создать фабрику репозитория
    */
   public static AppointmentRepositoryFactory create(f.a.a_2<SchoolApi> coreAppApi,
                                                     f.a.a_2<DiaryDao> appointmentDao,
                                                     f.a.a_2<ScheduleMapper2> appointmentMapper) {
      return new AppointmentRepositoryFactory(coreAppApi, appointmentDao, appointmentMapper);
   }

   public static DiaryRepository newInstance(f.a.a_2<SchoolApi> coreAppApi,
                                             f.a.a_2<DiaryDao> appointmentDao,
                                             f.a.a_2<ScheduleMapper2> appointmentMapper) {
      // Arguments reach DiaryRepository in the order API, DAO, mapper, and each one is taken from
      // its holder at this moment.
      return new DiaryRepository(coreAppApi.get(), appointmentDao.get(), appointmentMapper.get());
   }
}
