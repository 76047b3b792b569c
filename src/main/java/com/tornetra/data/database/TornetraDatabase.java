/*
 * Declares the app's Room database as an abstract class whose thirteen DAO accessors Room
 * implements, and adds clearAll, which wipes stored data by calling clear() on each DAO in a fixed
 * order.
 */
package com.tornetra.data.database;

import androidx.room.RoomDatabase;

import app.dao.AdDao;
import app.dao.AdStore;
import app.dao.ClearDao;
import app.dao.ClearableDao;
import app.dao.DiaryDao;
import app.dao.FinalGradesDao;
import app.dao.GradeDao;
import app.dao.LessonSummaryDao;
import app.dao.MessageDao;
import app.dao.ScheduleDao;
import app.dao.StudentDao;
import app.dao.UpdatesDao;
import app.dao.UserDao;

public abstract class TornetraDatabase extends RoomDatabase {

    static {
        new Companion(null);
    }

    public abstract DiaryDao diaryDao();

    public abstract ScheduleDao scheduleDao();

    public abstract LessonSummaryDao lessonSummaryDao();

    public abstract UpdatesDao updatesDao();

    public abstract StudentDao studentDao();

    public abstract MessageDao messageDao();

    public abstract AdDao adDao();

    public abstract AdStore adStore();

    public abstract UserDao userDao();

    public abstract ClearDao clearDao();

    public abstract ClearableDao clearableDao();

    public abstract GradeDao gradeDao();

    public abstract FinalGradesDao finalGradesDao();

    // Empties every table through its DAO.
    public final void clearAll() {
        // The calls run one after another with no transaction around them in this method, so if
        // one throws, the tables cleared before it stay empty and the remaining ones keep their
        // rows.
        studentDao().clear();
        lessonSummaryDao().clear();
        scheduleDao().clear();
        messageDao().clear();
        clearDao().clear();
        userDao().clear();
        clearableDao().clear();
        gradeDao().clear();
        adStore().clear();
        diaryDao().clear();
        updatesDao().clear();
        finalGradesDao().clear();
        adDao().clear();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
