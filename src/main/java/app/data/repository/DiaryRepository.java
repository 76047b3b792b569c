/*
 * Loads a student's diary for a range of days from the network, caches it in the local database,
 * and falls back to cached rows when the load fails. Results travel as DataWithException, which
 * carries the diary together with an optional error, so the fallback can still deliver data. The
 * network path maps raw days to database rows, stores them and wraps them without an error. The
 * fallback reads stored rows, keeps those inside the requested range and pairs them with the
 * error. Both paths end in one step that converts rows to diary entities.
 */
package app.data.repository;

import java.util.ArrayList;
import java.util.List;

public final class DiaryRepository implements app.api.UserSearchApi {
    public final app.network.SchoolApi api;
    public final app.dao.DiaryDao dao;
    public final app.mapper2.ScheduleMapper2 diaryMapper;

    public DiaryRepository(app.network.SchoolApi api, app.dao.DiaryDao dao, app.mapper2.ScheduleMapper2 diaryMapper) {
        g.r.d.i_2.c(api, "api");
        g.r.d.i_2.c(dao, "dao");
        g.r.d.i_2.c(diaryMapper, "diaryMapper");
        this.api = api;
        this.dao = dao;
        this.diaryMapper = diaryMapper;
    }

    /**
     * Static accessors used by the anonymous callbacks in searchUsers and loadCachedDiary.
     */
    public static final app.dao.DiaryDao access$getDao$p(DiaryRepository diaryRepository) {
        return diaryRepository.dao;
    }

    public static final io.reactivex.Single access$loadCachedDiary(DiaryRepository diaryRepository, Throwable throwable, String studentId, String days) {
        return diaryRepository.loadCachedDiary(throwable, studentId, days);
    }

    public static final List access$filterByRange(DiaryRepository diaryRepository, List list, String days) {
        return diaryRepository.filterByRange(list, days);
    }

    public static final app.mapper2.ScheduleMapper2 access$getDiaryMapper$p(DiaryRepository diaryRepository) {
        return diaryRepository.diaryMapper;
    }

    @Override // app.api.UserSearchApi
    public io.reactivex.Single<app.model2.DataWithException<List<app.model2.DiaryEntity>>> searchUsers(final String studentId, final String days) {
        g.r.d.i_2.c(studentId, "studentId");
        g.r.d.i_2.c(days, "days");
        // The studentId also serves as the key into the response's student map, so the extractor
        // keeps only that student's days.
        io.reactivex.Single<app.model2.DataWithException<List<app.model2.DiaryEntity>>> diary = app.network.SchoolApi.DefaultImpls.getDiary(this.api, studentId, days, null, 4, null).map(new DiaryItemsExtractor<>(studentId)).map(new io.reactivex.functions.Function() {
            @Override // e.a.b0.f_2
            public Object apply(Object obj) {
                return apply((List) obj);
            }

            public final List<app.data.model.DiaryDbModel> apply(List<app.model.DiaryNwModel> list) {
                g.r.d.i_2.c(list, "it");
                return DiaryRepository.access$getDiaryMapper$p(DiaryRepository.this).mapDiaries(list, studentId);
            }
        }).doOnSuccess(new io.reactivex.functions.Consumer() {
            @Override // e.a.b0.e_2
            public void accept(Object obj) {
                accept((List) obj);
            }

            public final void accept(List<app.data.model.DiaryDbModel> list) {
                app.dao.DiaryDao diaryDao = DiaryRepository.access$getDao$p(DiaryRepository.this);
                g.r.d.i_2.b(list, "it");
                // Rows are written only after a successful network load. Because the error handler
                // comes after this step, a failed insert also falls through to the cache path.
                diaryDao.insertAll(list);
            }
        }).map(DiaryResponseWrapper.INSTANCE).onErrorResumeNext(new io.reactivex.functions.Function<Throwable, io.reactivex.SingleSource<? extends app.model2.DataWithException<List<? extends app.data.model.DiaryDbModel>>>>() {
            @Override // e.a.b0.f_2
            public final io.reactivex.SingleSource<? extends app.model2.DataWithException<List<? extends app.data.model.DiaryDbModel>>> apply(Throwable throwable) {
                g.r.d.i_2.c(throwable, "it");
                return DiaryRepository.access$loadCachedDiary(DiaryRepository.this, throwable, studentId, days);
            }
        }).map(new io.reactivex.functions.Function() {
            public final app.model2.DataWithException<List<app.model2.DiaryEntity>> apply(app.model2.DataWithException<List<app.data.model.DiaryDbModel>> dataWithException) {
                g.r.d.i_2.c(dataWithException, "it");
                // Runs on both paths and copies the exception across unchanged, so a cached result
                // still reports why the network load failed.
                return new app.model2.DataWithException<>(DiaryRepository.access$getDiaryMapper$p(DiaryRepository.this).mapDays(dataWithException.getData()), dataWithException.getException());
            }

            @Override // e.a.b0.f_2
            public Object apply(Object obj) {
                return apply((app.model2.DataWithException) obj);
            }
        });
        g.r.d.i_2.b(diary, "api.getDiary(studentId, …it.data), it.exception) }");
        return diary;
    }

    /**
     * Reads all stored rows for the student, trims them to the requested days, and passes the
     * result to DiaryFallbackHandler, which re-emits the original error when no rows are left.
     */
    public final io.reactivex.Single<app.model2.DataWithException<List<app.data.model.DiaryDbModel>>> loadCachedDiary(final Throwable throwable, final String studentId, final String days) {
        io.reactivex.Single<app.model2.DataWithException<List<app.data.model.DiaryDbModel>>> cached = this.dao.observeDiariesByStudent(studentId).map(new io.reactivex.functions.Function() {
            @Override // e.a.b0.f_2
            public Object apply(Object obj) {
                return apply((List) obj);
            }

            public final List<app.data.model.DiaryDbModel> apply(List<app.data.model.DiaryDbModel> list) {
                g.r.d.i_2.c(list, "list");
                return DiaryRepository.access$filterByRange(DiaryRepository.this, list, days);
            }
        }).flatMap(new DiaryFallbackHandler(throwable));
        g.r.d.i_2.b(cached, "dao.getDiary(studentId)\n…ception(it, throwable)) }");
        return cached;
    }

    // Splits a "from-to" range; a missing part counts as 0
    public final kotlin.Pair<Integer, Integer> parseRange(String days) {
        // Examples: "10-20" gives (10, 20); "5" gives (5, 0); "1-2-3" gives (1, 2) and ignores the
        // rest. A non-numeric part throws NumberFormatException.
        List<String> parts = kotlin.text.StringsKt.split(days, new String[]{"-"}, false, 0);
        String first = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 0);
        String second = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
        return new kotlin.Pair<>(Integer.valueOf(first != null ? Integer.parseInt(first) : 0), Integer.valueOf(second != null ? Integer.parseInt(second) : 0));
    }

    /**
     * Keeps rows whose day, parsed as a long, lies within the range, inclusive at both ends. For
     * the range (10, 20), days 10 and 20 stay and day 21 is dropped. For (5, 0) no row can pass,
     * so the cache path then ends in the original error.
     */
    public final List<app.data.model.DiaryDbModel> filterByRange(List<app.data.model.DiaryDbModel> list, String days) {
        kotlin.Pair<Integer, Integer> range = parseRange(days);
        int intValue = range.getFirst().intValue();
        int intValue2 = range.getSecond().intValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // A dayDate that is not a plain number throws NumberFormatException, which fails the
            // whole fallback.
            long parseLong = Long.parseLong(((app.data.model.DiaryDbModel) obj).getDayDate());
            boolean inRange = true;
            if (intValue > parseLong || intValue2 < parseLong) {
                inRange = false;
            }
            if (inRange) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
