/*
 * Searches schools through the schools API and converts every returned option to a SchoolEntity
 * with the profile mapper's toProfile, keeping the server's order and count. The result is a
 * Single that emits the converted list or the request's error.
 */
package app.data.repository;

import app.api.ScheduleApi;
import app.mapper2.ProfileMapper2;
import app.model2.SchoolEntity;
import app.network.SchoolsApi;
import app.api.response.SchoolsResponse;
import app.school.model.SchoolInfo;
import g.r.d.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SchoolRepositoryImpl implements ScheduleApi {

   public SchoolRepositoryImpl(final SchoolsApi globalAppApi,
                               final ProfileMapper2 mapper) {
      Intrinsics.c(globalAppApi, "globalAppApi");
      Intrinsics.c(mapper, "mapper");
      this.globalAppApi = globalAppApi;
      this.mapper = mapper;
   }

   @Override
   public io.reactivex.Single<List<SchoolEntity>> loadLessons(final String searchString) {
      Intrinsics.c(searchString, "searchString");
      // The search string is forwarded unchanged. An empty options iterable gives an empty list.
      final io.reactivex.Single t = globalAppApi.getMobileAppSchools(searchString)
              .map(new io.reactivex.functions.Function<SchoolsResponse, List<? extends SchoolEntity>>() {
                 @Override
                 public final List<SchoolEntity> apply(SchoolsResponse response) {
                   Intrinsics.c(response, "response");
                   Iterable schools = response.getOptions();
                   Collection<SchoolEntity> destination =
                          (Collection<SchoolEntity>)(new ArrayList
                                  (kotlin.collections.CollectionsKt.collectionSizeOrDefault(schools, 10)));
                   Iterator iterator = schools.iterator();
                   while(iterator.hasNext()) {
                     Object school = iterator.next();
                     // Each option is cast to SchoolInfo, so an element of any other type throws
                     // ClassCastException and fails the Single.
                     destination.add(
                             mapper.toProfile((SchoolInfo)school));
                   }

                   return (List)destination;
                 }
               });
      Intrinsics.b(t, "globalAppApi.schools(sea….map { mapper.map(it) } }");
      return t;
   }

   public final SchoolsApi globalAppApi;
   public final ProfileMapper2 mapper;
}
