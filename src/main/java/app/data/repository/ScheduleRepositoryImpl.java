/*
 * Loads a student's schedule from the network and saves it through the schedule DAO. When any step
 * of the network chain fails, it falls back to the saved rows. It also fetches one extra lesson's
 * details and copies the returned registration flag into the saved rows. loadCourses calls
 * getSchedule, unwraps the envelope, flattens the day map, maps to DB rows with the student id,
 * inserts them and maps them to entities wrapped in DataWithException. On error,
 * loadScheduleFromDao reads the student's rows, keeps those inside the days range and hands them,
 * with the original error, to ScheduleErrorFallback.
 */
package app.data.repository;

import app.api.CourseApi;
import app.dao.ScheduleDao;
import app.data.model.ExtraLessonDbModel;
import app.data.model.ScheduleDbModel;
import app.mapper2.NoteMapper;
import app.mapper2.ScheduleMapper4;
import app.model2.AppointmentEntity;
import app.model2.DataWithException;
import app.model2.ScheduleEntity;
import app.network.SchoolApi;
import app.schedule.model.AppointmentNwModel;
import app.schedule.model.ScheduleNwModel;
import kotlin.Pair;
import g.r.d.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Реализация репозитория получения расписания
 */
public final class ScheduleRepositoryImpl implements CourseApi {

    /**
     * Keeps the four collaborators as public final fields, which the chains below read each time
     * they run.
     */
    public ScheduleRepositoryImpl(final SchoolApi coreAppApi,
                                  final ScheduleDao scheduleDao,
                                  final ScheduleMapper4 scheduleMapper,
                                  final NoteMapper appointmentEntityMapper) {
        Intrinsics.c(coreAppApi, "coreAppApi");
        Intrinsics.c(scheduleDao, "scheduleDao");
        Intrinsics.c(scheduleMapper, "scheduleMapper");
        Intrinsics.c(appointmentEntityMapper, "appointmentEntityMapper");
        this.coreAppApi = coreAppApi;
        this.scheduleDao = scheduleDao;
        this.scheduleMapper = scheduleMapper;
        this.appointmentEntityMapper = appointmentEntityMapper;
    }

    @Override
    public io.reactivex.Single<DataWithException<List<ScheduleEntity>>> loadCourses(final String studentClass,
                                                               final String studentId,
                                                               final String days) {
        Intrinsics.c(studentClass, "studentClass");
        Intrinsics.c(studentId, "studentId");
        Intrinsics.c(days, "days");

        // Arguments go as studentId, days, studentClass and a fixed true. The days string is also
        // kept for the cache filter in case the request chain fails.
        final io.reactivex.Single t = coreAppApi.getSchedule(studentId, days, studentClass, true)
                .map(ScheduleBodyExtractor.INSTANCE)
                .map(ScheduleEntriesMapper.INSTANCE)
                //маппинг сетевой модели
                .map((io.reactivex.functions.Function<List<ScheduleNwModel>, List<ScheduleDbModel>>) scheduleNwModels -> {
                    Intrinsics.c(scheduleNwModels,
                            "it");
                    // studentId goes to toDays along with the network models. The fallback later
                    // reads the cached rows back by the same studentId.
                    return ScheduleRepositoryImpl.this.scheduleMapper.toDays(
                            scheduleNwModels,
                            studentId);
                })
                .doOnSuccess(new io.reactivex.functions.Consumer<List<ScheduleDbModel>>() {
                    @Override
                    public final void accept(List<ScheduleDbModel> it) {
                        // Rows are saved before they are turned into entities. Because errors in
                        // doOnSuccess flow downstream, a failing insertAll also lands in the cache
                        // fallback below.
                        scheduleDao.insertAll(it);
                    }
                })
                .map((io.reactivex.functions.Function<List<ScheduleDbModel>, DataWithException<List<ScheduleEntity>>>)
                        scheduleDbModels -> {
                            Intrinsics.c(scheduleDbModels, "it");
                            // Entities are made from the rows just saved, using the same
                            // toDayScheduleModels the cache path uses, so both paths yield the
                            // same shape.
                            return new DataWithException(scheduleMapper
                                    .toDayScheduleModels(scheduleDbModels), null, 2, null);
                        })
                .onErrorResumeNext(new io.reactivex.functions.Function<Throwable, io.reactivex.SingleSource<? extends DataWithException<List<ScheduleEntity>>>>() {
                    @Override
                    public final io.reactivex.SingleSource<? extends DataWithException<List
                            <ScheduleEntity>>> apply(Throwable it) {
                        Intrinsics.c(it, "it");
                        // Catches an error from any earlier step (the request, the unwrapping, the
                        // mapping or the insert) and replaces the result with the cache read,
                        // handing it that error.
                        return loadScheduleFallback(
                                ScheduleRepositoryImpl.this,
                                it,
                                studentId,
                                days);
                    }
                });
        Intrinsics.b(t, "coreAppApi.getSchedule(r…ce(it, studentId, days) }");
        return t;
    }

    /**
     * Загрузить расписание из БД
     */
    public final io.reactivex.Single<DataWithException<List<ScheduleEntity>>> loadScheduleFromDao(final Throwable throwable,
                                                                                      final String studentId,
                                                                                      final String days) {
        // Only rows whose dayDate falls inside days survive. If none do, ScheduleErrorFallback passes on
        // the original throwable instead of an empty list.
        io.reactivex.Single t = scheduleDao.findByStudentId(studentId)
                .map(new io.reactivex.functions.Function<List<ScheduleDbModel>, List<ScheduleDbModel>>() {
                    @Override
                    public final List<ScheduleDbModel> apply(List<ScheduleDbModel> list) {
                        Intrinsics.c(list, "list");
                        // Filtering by days happens in memory after the DAO returns all of the
                        // student's rows. A parse failure in the filter fails this Single
                        // directly, because the later steps, including ScheduleErrorFallback,
                        // never run.
                        return filterSchedulesByWeek(ScheduleRepositoryImpl.this,
                                list,
                                days);
                    }
                })
                .map((io.reactivex.functions.Function<List<ScheduleDbModel>, List<ScheduleEntity>>)
                        scheduleDbModels -> {
                            Intrinsics.c(scheduleDbModels, "it");
                            return ScheduleRepositoryImpl.this
                                    .scheduleMapper.toDayScheduleModels(scheduleDbModels);
                        })
                .flatMap(new ScheduleErrorFallback(throwable));
        Intrinsics.b(t, "scheduleDao.getScheduleS…ception(it, throwable)) }");
        return t;
    }

    /**
     * Парсинг периода
     */
    public final Pair<Integer, Integer> parseWeekRange(final String weekRange) {
        // Splits on every hyphen with no limit and uses only the first two pieces, counting a
        // missing piece as 0. For example, '100-200' gives (100, 200), '1-3-5' gives (1, 3) and
        // '100' gives (100, 0). A piece that is not a plain int, such as ' 100', throws
        // NumberFormatException.
        List<String> originalWeekRange = kotlin.text.StringsKt.split(weekRange, new String[]{"-"}, false, 0);
        return new Pair<>(kotlin.collections.CollectionsKt.getOrNull(originalWeekRange, 0) != null
                ? Integer.parseInt(kotlin.collections.CollectionsKt.getOrNull(originalWeekRange, 0))
                        : 0,
                kotlin.collections.CollectionsKt.getOrNull(originalWeekRange, 1) != null
                        ? Integer.parseInt(kotlin.collections.CollectionsKt.getOrNull(originalWeekRange, 1))
                        : 0);
    }

    /**
     * Отфильтровать элементы расписания по дате
     *
     * @param list данные расписания
     * @param weekRange диапазон дат
     */
    public final List<ScheduleDbModel> filterByWeekRange(List<ScheduleDbModel> list,
                                                         String weekRange) {
        Pair<Integer, Integer> originalWeekRange = parseWeekRange(weekRange);
        // Unboxing needs both parts to be non-null, and parseWeekRange ensures this by
        // substituting 0.
        int rangeStart = originalWeekRange.getFirst();
        int rangeEnd = originalWeekRange.getSecond();
        ArrayList destination = new ArrayList();
        Iterator iterator = list.iterator();

        Object element;
        long dbTime;
        while(iterator.hasNext()) {
            element = iterator.next();
            ScheduleDbModel schedule = (ScheduleDbModel)element;
            // dayDate must parse as a long. A null or non-numeric value throws and aborts the
            // whole filter.
            dbTime = Long.parseLong(schedule.getDayDate());
            // Both ends are inclusive. With '100-200', a dayDate of 150 or 200 stays and 201 is
            // dropped. With a single number such as '100', the end is 0, so no row passes.
            if ((long)rangeStart <= dbTime && rangeEnd >= dbTime) {
                destination.add(element);
            }
        }

        return (List)destination;
    }

    /**
     * Вставляем в базу данные о том, что пользователь записался
     * на факультатив
     */
    public final void updateEntryFlag(String registerIfd,
                                      boolean isRegistered,
                                      String studentId) {
        // The DAO returns the list directly rather than a Single, so the read runs on the calling
        // thread. When called from loadCourseDetails, that is inside doOnSuccess.
        List days = scheduleDao.findByStudentIdBlocking(studentId);
        Iterator dayIterator = days.iterator();

        while(dayIterator.hasNext()) {
            ScheduleDbModel day = (ScheduleDbModel)dayIterator.next();
            Iterable extraLessons = day.getExtraLessons();
            if (extraLessons != null) {
                Iterator lessonIterator = extraLessons.iterator();

                while(lessonIterator.hasNext()) {
                    Object element = lessonIterator.next();
                    ExtraLessonDbModel it = (ExtraLessonDbModel)element;
                    // Every matching extra lesson in every day is updated, not just the first, so
                    // all duplicates of the register id get the flag.
                    if (Intrinsics.areEqual(it.getRegisterId(), registerIfd)) {
                        // Mutates the loaded objects in place. Nothing is saved until insertAll
                        // below.
                        it.setIsStudentRegistered(isRegistered);
                    }
                }
            }
        }

        // Writes back all of the student's days, including unchanged ones and days without extra
        // lessons.
        scheduleDao.insertAll(days);
    }

    @Override
    public io.reactivex.Single<AppointmentEntity> loadCourseDetails(final String student,
                                                     final String registerId) {
        Intrinsics.c(student, "student");
        Intrinsics.c(registerId, "registerId");
        // Posts the student and register id, unwraps the appointment, stores its registration flag
        // in the cache, then maps it to an entity for the caller.
        final io.reactivex.Single t = coreAppApi.postScheduleExtDay(student, registerId)
                .map(AppointmentBodyExtractor.INSTANCE)
                .doOnSuccess(new io.reactivex.functions.Consumer<AppointmentNwModel>() {
                    @Override
                    public final void accept(AppointmentNwModel response) {
                        // Only a value equal to true is stored as registered. This runs before the
                        // entity mapping, so a DAO failure here fails the Single and no entity is
                        // emitted.
                        setAttendanceFlag(ScheduleRepositoryImpl.this,
                                registerId,
                                Intrinsics.areEqual(response.isStudentRegistered(),
                                true),
                                student);
                    }
                })
                .map((io.reactivex.functions.Function<AppointmentNwModel, AppointmentEntity>) it -> {
                    Intrinsics.c(it, "it");
                    // Maps the same network model the flag was read from, not the updated cache
                    // rows.
                    return appointmentEntityMapper.mapNote(it);
                });
        Intrinsics.b(t, "coreAppApi.makeAppointme…entEntityMapper.map(it) }");
        return t;
    }

    public final SchoolApi coreAppApi;
    public final ScheduleDao scheduleDao;
    public final ScheduleMapper4 scheduleMapper;
    public final NoteMapper appointmentEntityMapper;

    /**
     * Static forwarders called from the anonymous classes above. Each one only calls the matching
     * instance method with the same arguments.
     */
    public static final io.reactivex.Single loadScheduleFallback(ScheduleRepositoryImpl impl,
                                                   Throwable throwable,
                                                   String studentId,
                                                   String days) {
        return impl.loadScheduleFromDao(throwable, studentId, days);
    }

    public static final List filterSchedulesByWeek(ScheduleRepositoryImpl impl,
                                                   List list,
                                                   String weekRange) {
        return impl.filterByWeekRange(list, weekRange);
    }

    public static final void setAttendanceFlag(ScheduleRepositoryImpl impl,
                                               String registerId,
                                               boolean isRegistered,
                                               String studentId) {
        impl.updateEntryFlag(registerId, isRegistered, studentId);
    }

}
