/*
 * Creates the app's Room database from a Context and returns each DAO by calling the matching
 * accessor on a database passed in. The DAO methods keep no state: each does one null check and
 * one call. This means the database instance a caller passes in decides which DAOs share storage.
 * Factories such as DaoFactory get the database from a provider and pass it here.
 */
package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.AdDao;
import app.dao.AdStore;
import app.dao.DiaryDao;
import app.dao.FinalGradesDao;
import app.dao.GradeDao;
import app.dao.LessonSummaryDao;
import app.dao.MessageDao;
import app.dao.ScheduleDao;
import app.dao.StudentDao;
import app.dao.UpdatesDao;
import app.dao.UserDao;

import com.tornetra.data.database.TornetraDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out DAOs from whichever TornetraDatabase it is given. Only provideDatabase opens anything.
 */
public final class DatabaseModule {
    /**
     * Each DAO method only reads from the passed database, so DAOs from different TornetraDatabase
     * instances do not share a connection.
     */
    public final AdDao provideAdDao(TornetraDatabase db) {
        // Every DAO method checks its argument first, so a null database fails with the name "db"
        // before any accessor runs.
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.adDao();
    }

    public final AdStore provideAdStore(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.adStore();
    }

    public final DiaryDao provideDiaryDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.diaryDao();
    }

    public final FinalGradesDao provideFinalGradesDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.finalGradesDao();
    }

    public final GradeDao provideGradeDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.gradeDao();
    }

    public final MessageDao provideMessageDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.messageDao();
    }

    public final LessonSummaryDao provideLessonSummaryDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.lessonSummaryDao();
    }

    public final ScheduleDao provideScheduleDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.scheduleDao();
    }

    public final StudentDao provideStudentDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.studentDao();
    }

    public final UpdatesDao provideUpdatesDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.updatesDao();
    }

    public final UserDao provideUserDao(TornetraDatabase db) {
        Intrinsics.checkParameterIsNotNull(db, "db");
        return db.userDao();
    }

    public final TornetraDatabase provideDatabase(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The file name is fixed here. Changing it makes Room open a different file, which leaves
        // data in the old file unread.
        RoomDatabase.Builder<TornetraDatabase> databaseBuilder = Room.databaseBuilder(context, TornetraDatabase.class, "el_jur_db");
        // With no migrations supplied, a schema version change makes Room drop and recreate the
        // tables. Stored rows are lost, but the database still opens.
        databaseBuilder.fallbackToDestructiveMigration();
        // build() only configures the database; Room opens the underlying file on first use.
        RoomDatabase database = databaseBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(con…                 .build()");
        // The cast holds because the builder was created for TornetraDatabase.class.
        return (TornetraDatabase) database;
    }
}
