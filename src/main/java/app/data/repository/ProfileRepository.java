/*
 * Coordinates profile data between the server, the session storage and the student DAO.
 * clearSession fetches the remote profile and, in order, saves its students, records the user id
 * and name in LocalStore, maps it to a ProfileEntity and saves that in the session. loadProfile
 * and loadStatus only read what the session already holds, so they see fresh data only after
 * clearSession has completed. Every public operation is deferred until it is subscribed.
 */
package app.data.repository;

import app.api.ProfileApi;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.dao.StudentDao;
import app.data.cleanup.LocalStore;
import app.data.model.StudentDbModel;
import app.data.session.SessionStorage;
import app.error.NoVendorException;
import app.mapper2.AnnouncementMapper;
import app.mapper2.ProfileMapper;
import app.model2.AuthPersistEntity;
import app.model2.ProfileEntity;
import app.network.SchoolApi;
import app.profile.model.ProfileNwModel;
import app.relations.model.RelationsNwModel;
import app.relations.model.StudentsNwModel;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Single;
import g.r.d.i_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Trieda {@link ProfileRepository} sa stará o komunikáciu s API a ukladanie profilu.
 */
public final class ProfileRepository implements ProfileApi {

  public final SchoolApi coreAppApi;

  public final SessionStorage userSession;

  public final AnnouncementMapper studentMapper;

  public final StudentDao studentDao;

  public final ProfileMapper profileMapper;

  /**
   * Receives the user id and full name on each successful clearSession.
   */
  public final LocalStore crashlyticsLogger;

  public ProfileRepository(
      SchoolApi coreAppApi,
      SessionStorage userSession,
      AnnouncementMapper studentMapper,
      StudentDao studentDao, ProfileMapper mapper,
      LocalStore crashlyticUserInfoLogger) {
    i_2.c(coreAppApi, "coreAppApi");
    i_2.c(userSession, "userSession");
    i_2.c(studentMapper, "studentMapper");
    i_2.c(studentDao, "studentDao");
    i_2.c(mapper, "mapper");
    i_2.c(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
    this.coreAppApi = coreAppApi;
    this.userSession = userSession;
    this.studentMapper = studentMapper;
    this.studentDao = studentDao;
    profileMapper = mapper;
    crashlyticsLogger = crashlyticUserInfoLogger;
  }

  /**
   * Získa profil z lokálneho úložiska a vráti pripravený objekt {@link ProfileEntity}.
   */
  @Override
  public Single<ProfileEntity> loadProfile() {
    // fromCallable reads the session only at subscription time, so each subscriber gets the
    // profile stored at that moment.
    Single<ProfileEntity> single = Single.fromCallable(userSession::getProfile);
    i_2.b(single, "Single.fromCallable { userSession.profileEntity }");
    return single;
  }

  /**
   * Uloží všetkých žiakov z profilu, alebo prázdny zoznam, ak v profile žiadni nie sú.
   */
  public final void storeStudents(ProfileNwModel profile) {
    RelationsNwModel relations = profile.getRelations();
    Map students;
    List<StudentDbModel> list;
    // A missing relations object and a missing students map are treated alike, so insertAll still
    // runs, with an empty list.
    if (relations != null && (students = relations.getStudents()) != null) {
      list = new ArrayList<>(students.size());
      // Only the map values are mapped to student rows; the keys are ignored.
      for (Map.Entry entry : (Set<Map.Entry>) students.entrySet()) {
        list.add(studentMapper.toNotice((StudentsNwModel) entry.getValue()));
      }
    } else {
      list = kotlin.collections.CollectionsKt.emptyList();
    }
    studentDao.insertAll(list);
  }

  /**
   * Získa školu z uloženého prihlásenia v session úložisku.
   */
  @Override
  public Single<String> loadStatus()
  {
    // When the stored auth record or its school is null, the Single fails with NoVendorException
    // instead of emitting a value.
    Single<String> single = Single.fromCallable(new Callable<String>() {
      @Override
      public String call() throws NoVendorException {
        AuthPersistEntity authPersist = userSession.getAuthPersist();
        if (authPersist != null) {
          String school = authPersist.getSchool();
          if (school != null) {
            return school;
          }
        }
        throw new NoVendorException();
      }
    });
    i_2.b(single, "Single.fromCallable {\n  \u2026NoVendorException()\n    }");
    return single;
  }

  /**
   * Stiahne profil zo servera, uloží žiakov a profil do session úložiska.
   */
  @Override
  public Completable clearSession()
  {
    // Despite its name, this method downloads and stores the profile rather than clearing
    // anything.
    Completable completable = coreAppApi.getRules().map(ExtractProfile.INSTANCE).doOnSuccess(new Consumer<ProfileNwModel>() {
      @Override
      public void accept(ProfileNwModel profile) {
        i_2.b(profile, "it");
        // Students are stored before the profile is mapped, so if storing or mapping throws, the
        // Single fails and the session profile stays unchanged.
        storeStudents(profile);
        String userId = profile.getId();
        // A null id or name is logged as "Unknown" rather than passed on as null.
        crashlyticsLogger.setUserId(userId == null ? "Unknown" : userId);
        String userName = profile.getFullName();
        crashlyticsLogger.setUserName(userName == null ? "Unknown" : userName);
      }
    }).map(new Function<ProfileNwModel, ProfileEntity>() {
      @Override
      public ProfileEntity apply(ProfileNwModel profile) {
        i_2.c(profile, "it");
        return profileMapper.toProfile(profile);
      }
    }).doOnSuccess(new Consumer<ProfileEntity>() {
      @Override
      public void accept(ProfileEntity profileEntity) {
        // The session is written last, only after mapping has succeeded.
        userSession.setProfile(profileEntity);
      }
    })
        .ignoreElement();
    i_2.b(completable, "coreAppApi.getProfile()\n\u2026         .ignoreElement()");
    return completable;
  }

  /**
   * Unwraps the response envelope down to the profile model.
   */
  public static  final class ExtractProfile<T, R> implements Function<ResponseWrapper<ApiEnvelope<ProfileNwModel>>, ProfileNwModel>
  {
    public static  final ExtractProfile INSTANCE = new ExtractProfile<>();

    @Override
    public ProfileNwModel apply(ResponseWrapper<ApiEnvelope<ProfileNwModel>> response) {
      i_2.c(response, "it");
      return response.getResponse().getResult();
    }
  }
}
