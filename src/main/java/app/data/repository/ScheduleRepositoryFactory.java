/*
 * Builds a ScheduleRepositoryImpl from four dependency holders: the school API, the schedule DAO,
 * the schedule mapper and the entity mapper named appointmentEntityMapper. The constructor and
 * create only store them. Each get() goes through newInstance, which reads every holder and
 * constructs a new repository, so repeated calls never share an instance built here.
 */
package app.data.repository;

import app.dao.ScheduleDao;
import app.mapper2.NoteMapper;
import app.mapper2.ScheduleMapper4;
import app.network.SchoolApi;

/**
 * Фабрика репозитория
 */
public final class ScheduleRepositoryFactory implements d.d.c_2<ScheduleRepositoryImpl> {

  /**
   * Stores the holders without reading them, so dependencies are resolved afresh on each get().
   */
  public ScheduleRepositoryFactory(f.a.a_2<SchoolApi> coreAppApi,
                                   f.a.a_2<ScheduleDao> scheduleDao,
                                   f.a.a_2<ScheduleMapper4> scheduleMapper,
                                   f.a.a_2<NoteMapper> appointmentEntityMapper) {
    this.coreAppApi = coreAppApi;
    this.scheduleDao = scheduleDao;
    this.scheduleMapper = scheduleMapper;
    this.appointmentEntityMapper = appointmentEntityMapper;
  }

  @Override
  public ScheduleRepositoryImpl get() {
    // Delegates to the static newInstance so both construction paths stay identical.
    return newInstance(this.coreAppApi,
            this.scheduleDao,
            this.scheduleMapper,
            this.appointmentEntityMapper);
  }

  public final f.a.a_2<SchoolApi> coreAppApi;
  public final f.a.a_2<ScheduleDao> scheduleDao;
  public final f.a.a_2<ScheduleMapper4> scheduleMapper;
  public final f.a.a_2<NoteMapper> appointmentEntityMapper;

  /**
   * Создать фабрику репозитория
   */
  public static ScheduleRepositoryFactory create(f.a.a_2<SchoolApi> coreAppApi,
                                                 f.a.a_2<ScheduleDao> scheduleDao,
                                                 f.a.a_2<ScheduleMapper4> scheduleMapper,
                                                 f.a.a_2<NoteMapper> appointmentEntityMapper) {
    return new ScheduleRepositoryFactory(coreAppApi,
            scheduleDao,
            scheduleMapper,
            appointmentEntityMapper);
  }

  /**
   * Создать экземпляр репозитория
   */
  public static ScheduleRepositoryImpl newInstance(f.a.a_2<SchoolApi> coreAppApi,
                                                   f.a.a_2<ScheduleDao> scheduleDao,
                                                   f.a.a_2<ScheduleMapper4> scheduleMapper,
                                                   f.a.a_2<NoteMapper> appointmentEntityMapper) {
    // Order follows the ScheduleRepositoryImpl constructor (API, DAO, schedule mapper, entity
    // mapper), and each value is read from its holder at this call.
    return new ScheduleRepositoryImpl(coreAppApi.get(),
            scheduleDao.get(),
            scheduleMapper.get(),
            appointmentEntityMapper.get());
  }
}
