package com.tornetra.data.database;

import app.dao.AdDao;
import app.dao.AdDaoImpl;
import app.dao.AdStore;
import app.dao.AnnouncementDaoImpl;
import app.dao.ClearDao;
import app.dao.ClearableDao;
import app.dao.DiaryDao;
import app.dao.DiaryDaoImpl;
import app.dao.FinalGradesDao;
import app.dao.FinalGradesDaoImpl;
import app.dao.GradeDao;
import app.dao.LessonMarkDaoImpl;
import app.dao.LessonSummaryDao;
import app.dao.MessageDao;
import app.dao.MessageDaoImpl;
import app.dao.PeriodDaoImpl;
import app.dao.ScheduleDao;
import app.dao.ScheduleDaoImpl;
import app.dao.StudentDao;
import app.dao.StudentDaoImpl;
import app.dao.UpdatesDao;
import app.dao.UpdatesDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;
import app.dao.UserGroupDao;
import app.dao.UserSubgroupDao;

import b.q.l_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database implementation: it creates, drops, opens and checks the 14 entity tables, and
 * hands out one DAO object of each kind, built on first request.
 */
public final class TornetraDatabase_Impl extends TornetraDatabase {
  /**
   * Every DAO field is volatile so the unlocked null check in its getter sees a fully built
   * object. Without volatile, another thread could see the reference before the object's
   * construction is visible.
   */
  public volatile StudentDao studentDao;

  public volatile LessonSummaryDao lessonSummaryDao;

  public volatile ScheduleDao scheduleDao;

  public volatile MessageDao messageDao;

  public volatile ClearDao clearDao;

  public volatile UserDao userDao;

  public volatile ClearableDao clearableDao;

  public volatile GradeDao gradeDao;

  public volatile AdStore adStore;

  public volatile DiaryDao diaryDao;

  public volatile UpdatesDao updatesDao;

  public volatile FinalGradesDao finalGradesDao;

  public volatile AdDao adDao;

  /**
   * Builds the open helper. Its callback owns the schema: it creates and drops the tables, enables
   * foreign keys on every open, and rejects a database whose tables differ from what the entities
   * expect.
   */
  @Override
  public b.r.a.c_2 a(b.q.a_2 configuration) {
    // The callback's methods run on the connection being opened or upgraded, and every one of them
    // runs its SQL against that connection.
    final l_2 _openCallback = new l_2(configuration, new l_2.a_2(5) {
      @Override
      public void a(b.r.a.b_2 _db) {
        // IF NOT EXISTS makes a rerun harmless, but it also leaves an older table with a different
        // shape untouched. The column check in g is what catches that case.
        _db.b("CREATE TABLE IF NOT EXISTS `student` (`id` TEXT NOT NULL, `fullName` TEXT, `lastName` TEXT, `firstName` TEXT, `studentClass` TEXT, PRIMARY KEY(`id`))");
        _db.b("CREATE TABLE IF NOT EXISTS `period` (`name` TEXT NOT NULL, `studentId` TEXT NOT NULL, `fullName` TEXT, `start` INTEGER, `end` INTEGER, `weeks` TEXT, PRIMARY KEY(`name`, `studentId`))");
        _db.b("CREATE TABLE IF NOT EXISTS `schedule` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `lessons` TEXT, `extraLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        _db.b("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `date` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `messageFolderType` TEXT NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`messageId`))");
        _db.b("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`user_id`))");
        // This table is created before user_group, which it references. SQLite only checks a
        // foreign key when rows change, so the order works. The key sits on the primary key
        // itself, so with foreign keys on, a subgroup row can only exist while a user_group row
        // has the same id. Deleting that group row deletes the subgroup row with it.
        _db.b("CREATE TABLE IF NOT EXISTS `user_subgroup` (`id_subgroup` TEXT NOT NULL, `nameGroup` TEXT, `users` TEXT, PRIMARY KEY(`id_subgroup`), FOREIGN KEY(`id_subgroup`) REFERENCES `user_group`(`id_group`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.b("CREATE TABLE IF NOT EXISTS `user_group` (`id_group` TEXT NOT NULL, `key` TEXT, `users` TEXT, `subgroups` TEXT, PRIMARY KEY(`id_group`))");
        _db.b("CREATE TABLE IF NOT EXISTS `files` (`filename` TEXT NOT NULL, `link` TEXT, `toHomeworkId` INTEGER, `isResource` INTEGER, PRIMARY KEY(`filename`))");
        // The key has three parts, so one student and one name can have several rows, one for each
        // periodDays value.
        _db.b("CREATE TABLE IF NOT EXISTS `lessonMarks` (`studentId` TEXT NOT NULL, `name` TEXT NOT NULL, `periodDays` TEXT NOT NULL, `average` TEXT, `averageConvert` INTEGER, `marks` TEXT, PRIMARY KEY(`studentId`, `name`, `periodDays`))");
        _db.b("CREATE TABLE IF NOT EXISTS `announcement` (`announcementId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `dateTo` INTEGER, `dateFrom` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`announcementId`))");
        _db.b("CREATE TABLE IF NOT EXISTS `diary` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `alert` TEXT, `holidayName` TEXT, `diaryLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        // Only one row per student. latest and old both reject NULL, so a row needs both values.
        _db.b("CREATE TABLE IF NOT EXISTS `updates` (`studentId` TEXT NOT NULL, `latest` TEXT NOT NULL, `old` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        _db.b("CREATE TABLE IF NOT EXISTS `finalGrades` (`studentId` TEXT NOT NULL, `subjects` TEXT, PRIMARY KEY(`studentId`))");
        // The primary key is the only column, so a row's presence is all it stores. Inserting the
        // same adType a second time hits a key conflict.
        _db.b("CREATE TABLE IF NOT EXISTS `ad` (`adType` TEXT NOT NULL, PRIMARY KEY(`adType`))");
        // Room keeps the schema identity hash in this table, always in the single row with id 42.
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay identical to the first hash string passed after the callback. If
        // the two drift apart, the stored identity stops matching the one checked on open.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11af1b575f5a24db70aac34a029fefbf')");
      }

      // Drops all 14 entity tables and leaves room_master_table in place. If an entity table is
      // added, it needs a DROP here as well as a CREATE above.
      @Override
      public void b(b.r.a.b_2 _db) {
        _db.b("DROP TABLE IF EXISTS `student`");
        _db.b("DROP TABLE IF EXISTS `period`");
        _db.b("DROP TABLE IF EXISTS `schedule`");
        _db.b("DROP TABLE IF EXISTS `message`");
        _db.b("DROP TABLE IF EXISTS `user`");
        _db.b("DROP TABLE IF EXISTS `user_subgroup`");
        _db.b("DROP TABLE IF EXISTS `user_group`");
        _db.b("DROP TABLE IF EXISTS `files`");
        _db.b("DROP TABLE IF EXISTS `lessonMarks`");
        _db.b("DROP TABLE IF EXISTS `announcement`");
        _db.b("DROP TABLE IF EXISTS `diary`");
        _db.b("DROP TABLE IF EXISTS `updates`");
        _db.b("DROP TABLE IF EXISTS `finalGrades`");
        _db.b("DROP TABLE IF EXISTS `ad`");
        // h may be null, and then the drop simply notifies nobody.
        if (TornetraDatabase_Impl.this.h != null) {
          // The size is read once before the loop. Entries added to h while the loop runs are not
          // visited.
          for (int _i = 0, _size = TornetraDatabase_Impl.this.h.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Does no schema work and only passes the connection to each entry in h, if h is set.
      @Override
      public void c(b.r.a.b_2 _db) {
        if (TornetraDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.h.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.r.a.b_2 _db) {
        // The connection is stored in the field before anything else runs, so the call below and
        // the h entries already see it.
        TornetraDatabase_Impl.this.a = _db;
        // SQLite starts every connection with foreign keys off. This must run on each open, or the
        // cascade from user_group to user_subgroup never fires and orphan subgroup rows are
        // allowed.
        _db.b("PRAGMA foreign_keys = ON");
        TornetraDatabase_Impl.this.a(_db);
        if (TornetraDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.h.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(b.r.a.b_2 _db) {
      }

      @Override
      public void f(b.r.a.b_2 _db) {
        b.q.t.c_2.a(_db);
      }

      // Compares each table as found in the database with the shape the entities expect, in the
      // same order the tables are created. It stops at the first mismatch and returns false with a
      // message holding both versions. It returns true and a null message only when all 14 tables
      // match.
      @Override
      public l_2.b_2 g(b.r.a.b_2 _db) {
        // The map's starting size equals the table's column count, here 5. This only affects
        // sizing, not the comparison.
        final HashMap<String, b.q.t.e_2.a_2> _columnsStudent = new HashMap<String, b.q.t.e_2.a_2>(5);
        // The boolean follows NOT NULL in the CREATE statement. The integer is the column's place
        // in the primary key, and 0 means the column is not part of the key. Here id is the whole
        // key, so it gets 1.
        _columnsStudent.put("id", new b.q.t.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStudent.put("fullName", new b.q.t.e_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("lastName", new b.q.t.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("firstName", new b.q.t.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("studentClass", new b.q.t.e_2.a_2("studentClass", "TEXT", false, 0, null, 1));
        // The empty sets state that the student table has no foreign keys and no indices. Any key
        // or index added to the DDL must also be added here, or the check fails.
        final HashSet<b.q.t.e_2.b_2> _foreignKeysStudent = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesStudent = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoStudent = new b.q.t.e_2("student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final b.q.t.e_2 _existingStudent = b.q.t.e_2.a(_db, "student");
        // Tables are compared as whole objects. One changed type, nullability or key position in
        // either the DDL or these entries is enough to fail validation.
        if (! _infoStudent.equals(_existingStudent)) {
          return new l_2.b_2(false, "student(com.tornetra.data.database.model.StudentDbModel).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsPeriod = new HashMap<String, b.q.t.e_2.a_2>(6);
        // This table has a composite key: name is 1 and studentId is 2, the same order as PRIMARY
        // KEY(`name`, `studentId`).
        _columnsPeriod.put("name", new b.q.t.e_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsPeriod.put("studentId", new b.q.t.e_2.a_2("studentId", "TEXT", true, 2, null, 1));
        _columnsPeriod.put("fullName", new b.q.t.e_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsPeriod.put("start", new b.q.t.e_2.a_2("start", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("end", new b.q.t.e_2.a_2("end", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("weeks", new b.q.t.e_2.a_2("weeks", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysPeriod = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesPeriod = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoPeriod = new b.q.t.e_2("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
        final b.q.t.e_2 _existingPeriod = b.q.t.e_2.a(_db, "period");
        if (! _infoPeriod.equals(_existingPeriod)) {
          return new l_2.b_2(false, "period(com.tornetra.data.database.model.PeriodDbModel).\n"
                  + " Expected:\n" + _infoPeriod + "\n"
                  + " Found:\n" + _existingPeriod);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsSchedule = new HashMap<String, b.q.t.e_2.a_2>(5);
        _columnsSchedule.put("dayDate", new b.q.t.e_2.a_2("dayDate", "TEXT", true, 1, null, 1));
        _columnsSchedule.put("studentId", new b.q.t.e_2.a_2("studentId", "TEXT", true, 2, null, 1));
        _columnsSchedule.put("dayName", new b.q.t.e_2.a_2("dayName", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("lessons", new b.q.t.e_2.a_2("lessons", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("extraLessons", new b.q.t.e_2.a_2("extraLessons", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysSchedule = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesSchedule = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoSchedule = new b.q.t.e_2("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final b.q.t.e_2 _existingSchedule = b.q.t.e_2.a(_db, "schedule");
        if (! _infoSchedule.equals(_existingSchedule)) {
          return new l_2.b_2(false, "schedule(com.tornetra.data.database.model.ScheduleDbModel).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsMessage = new HashMap<String, b.q.t.e_2.a_2>(16);
        _columnsMessage.put("messageId", new b.q.t.e_2.a_2("messageId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("subject", new b.q.t.e_2.a_2("subject", "TEXT", false, 0, null, 1));
        _columnsMessage.put("text", new b.q.t.e_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("shortText", new b.q.t.e_2.a_2("shortText", "TEXT", false, 0, null, 1));
        _columnsMessage.put("date", new b.q.t.e_2.a_2("date", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("usersTo", new b.q.t.e_2.a_2("usersTo", "TEXT", false, 0, null, 1));
        // NOT NULL even though it is not part of the key: true with position 0, matching `isRead`
        // INTEGER NOT NULL.
        _columnsMessage.put("isRead", new b.q.t.e_2.a_2("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("hasFilesOrResources", new b.q.t.e_2.a_2("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("messageFolderType", new b.q.t.e_2.a_2("messageFolderType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("filesAndResources", new b.q.t.e_2.a_2("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsMessage.put("user_id", new b.q.t.e_2.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("firstName", new b.q.t.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("lastName", new b.q.t.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("middleName", new b.q.t.e_2.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("search", new b.q.t.e_2.a_2("search", "TEXT", false, 0, null, 1));
        _columnsMessage.put("info", new b.q.t.e_2.a_2("info", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysMessage = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesMessage = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoMessage = new b.q.t.e_2("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final b.q.t.e_2 _existingMessage = b.q.t.e_2.a(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new l_2.b_2(false, "message(com.tornetra.data.database.model.MessageDbModel).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsUser = new HashMap<String, b.q.t.e_2.a_2>(6);
        _columnsUser.put("user_id", new b.q.t.e_2.a_2("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("firstName", new b.q.t.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new b.q.t.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("middleName", new b.q.t.e_2.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsUser.put("search", new b.q.t.e_2.a_2("search", "TEXT", false, 0, null, 1));
        _columnsUser.put("info", new b.q.t.e_2.a_2("info", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysUser = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesUser = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoUser = new b.q.t.e_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final b.q.t.e_2 _existingUser = b.q.t.e_2.a(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new l_2.b_2(false, "user(com.tornetra.data.database.model.UserDbModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsUserSubgroup = new HashMap<String, b.q.t.e_2.a_2>(3);
        _columnsUserSubgroup.put("id_subgroup", new b.q.t.e_2.a_2("id_subgroup", "TEXT", true, 1, null, 1));
        _columnsUserSubgroup.put("nameGroup", new b.q.t.e_2.a_2("nameGroup", "TEXT", false, 0, null, 1));
        _columnsUserSubgroup.put("users", new b.q.t.e_2.a_2("users", "TEXT", false, 0, null, 1));
        // This is the only table that expects a foreign key, so it is the only set given a
        // starting size above 0.
        final HashSet<b.q.t.e_2.b_2> _foreignKeysUserSubgroup = new HashSet<b.q.t.e_2.b_2>(1);
        // The delete action comes before the update action here, the reverse of their order in the
        // CREATE statement. The column lists pair id_subgroup with user_group.id_group.
        _foreignKeysUserSubgroup.add(new b.q.t.e_2.b_2("user_group", "CASCADE", "NO ACTION", Arrays.asList("id_subgroup"), Arrays.asList("id_group")));
        final HashSet<b.q.t.e_2.d_2> _indicesUserSubgroup = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoUserSubgroup = new b.q.t.e_2("user_subgroup", _columnsUserSubgroup, _foreignKeysUserSubgroup, _indicesUserSubgroup);
        final b.q.t.e_2 _existingUserSubgroup = b.q.t.e_2.a(_db, "user_subgroup");
        if (! _infoUserSubgroup.equals(_existingUserSubgroup)) {
          return new l_2.b_2(false, "user_subgroup(com.tornetra.data.database.model.UserSubGroupDbModel).\n"
                  + " Expected:\n" + _infoUserSubgroup + "\n"
                  + " Found:\n" + _existingUserSubgroup);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsUserGroup = new HashMap<String, b.q.t.e_2.a_2>(4);
        _columnsUserGroup.put("id_group", new b.q.t.e_2.a_2("id_group", "TEXT", true, 1, null, 1));
        _columnsUserGroup.put("key", new b.q.t.e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("users", new b.q.t.e_2.a_2("users", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("subgroups", new b.q.t.e_2.a_2("subgroups", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysUserGroup = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesUserGroup = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoUserGroup = new b.q.t.e_2("user_group", _columnsUserGroup, _foreignKeysUserGroup, _indicesUserGroup);
        final b.q.t.e_2 _existingUserGroup = b.q.t.e_2.a(_db, "user_group");
        if (! _infoUserGroup.equals(_existingUserGroup)) {
          return new l_2.b_2(false, "user_group(com.tornetra.data.database.model.UserGroupDbModel).\n"
                  + " Expected:\n" + _infoUserGroup + "\n"
                  + " Found:\n" + _existingUserGroup);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsFiles = new HashMap<String, b.q.t.e_2.a_2>(4);
        _columnsFiles.put("filename", new b.q.t.e_2.a_2("filename", "TEXT", true, 1, null, 1));
        _columnsFiles.put("link", new b.q.t.e_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsFiles.put("toHomeworkId", new b.q.t.e_2.a_2("toHomeworkId", "INTEGER", false, 0, null, 1));
        _columnsFiles.put("isResource", new b.q.t.e_2.a_2("isResource", "INTEGER", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysFiles = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesFiles = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoFiles = new b.q.t.e_2("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final b.q.t.e_2 _existingFiles = b.q.t.e_2.a(_db, "files");
        if (! _infoFiles.equals(_existingFiles)) {
          return new l_2.b_2(false, "files(com.tornetra.data.database.model.FileDbModel).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsLessonMarks = new HashMap<String, b.q.t.e_2.a_2>(6);
        _columnsLessonMarks.put("studentId", new b.q.t.e_2.a_2("studentId", "TEXT", true, 1, null, 1));
        _columnsLessonMarks.put("name", new b.q.t.e_2.a_2("name", "TEXT", true, 2, null, 1));
        // The third key column, so 3. All three key columns are NOT NULL in the DDL and marked
        // true here.
        _columnsLessonMarks.put("periodDays", new b.q.t.e_2.a_2("periodDays", "TEXT", true, 3, null, 1));
        _columnsLessonMarks.put("average", new b.q.t.e_2.a_2("average", "TEXT", false, 0, null, 1));
        _columnsLessonMarks.put("averageConvert", new b.q.t.e_2.a_2("averageConvert", "INTEGER", false, 0, null, 1));
        _columnsLessonMarks.put("marks", new b.q.t.e_2.a_2("marks", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysLessonMarks = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesLessonMarks = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoLessonMarks = new b.q.t.e_2("lessonMarks", _columnsLessonMarks, _foreignKeysLessonMarks, _indicesLessonMarks);
        final b.q.t.e_2 _existingLessonMarks = b.q.t.e_2.a(_db, "lessonMarks");
        if (! _infoLessonMarks.equals(_existingLessonMarks)) {
          return new l_2.b_2(false, "lessonMarks(com.tornetra.data.database.model.LessonMarksDbModel).\n"
                  + " Expected:\n" + _infoLessonMarks + "\n"
                  + " Found:\n" + _existingLessonMarks);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsAnnouncement = new HashMap<String, b.q.t.e_2.a_2>(16);
        _columnsAnnouncement.put("announcementId", new b.q.t.e_2.a_2("announcementId", "TEXT", true, 1, null, 1));
        _columnsAnnouncement.put("subject", new b.q.t.e_2.a_2("subject", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("text", new b.q.t.e_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("shortText", new b.q.t.e_2.a_2("shortText", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("dateTo", new b.q.t.e_2.a_2("dateTo", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("dateFrom", new b.q.t.e_2.a_2("dateFrom", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("usersTo", new b.q.t.e_2.a_2("usersTo", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("isRead", new b.q.t.e_2.a_2("isRead", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("hasFilesOrResources", new b.q.t.e_2.a_2("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("filesAndResources", new b.q.t.e_2.a_2("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("user_id", new b.q.t.e_2.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("firstName", new b.q.t.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("lastName", new b.q.t.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("middleName", new b.q.t.e_2.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("search", new b.q.t.e_2.a_2("search", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("info", new b.q.t.e_2.a_2("info", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysAnnouncement = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesAnnouncement = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoAnnouncement = new b.q.t.e_2("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final b.q.t.e_2 _existingAnnouncement = b.q.t.e_2.a(_db, "announcement");
        if (! _infoAnnouncement.equals(_existingAnnouncement)) {
          return new l_2.b_2(false, "announcement(com.tornetra.data.database.model.AnnouncementDbModel).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsDiary = new HashMap<String, b.q.t.e_2.a_2>(6);
        _columnsDiary.put("dayDate", new b.q.t.e_2.a_2("dayDate", "TEXT", true, 1, null, 1));
        _columnsDiary.put("studentId", new b.q.t.e_2.a_2("studentId", "TEXT", true, 2, null, 1));
        _columnsDiary.put("dayName", new b.q.t.e_2.a_2("dayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("alert", new b.q.t.e_2.a_2("alert", "TEXT", false, 0, null, 1));
        _columnsDiary.put("holidayName", new b.q.t.e_2.a_2("holidayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("diaryLessons", new b.q.t.e_2.a_2("diaryLessons", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysDiary = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesDiary = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoDiary = new b.q.t.e_2("diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final b.q.t.e_2 _existingDiary = b.q.t.e_2.a(_db, "diary");
        if (! _infoDiary.equals(_existingDiary)) {
          return new l_2.b_2(false, "diary(com.tornetra.data.database.model.DiaryDbModel).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsUpdates = new HashMap<String, b.q.t.e_2.a_2>(3);
        _columnsUpdates.put("studentId", new b.q.t.e_2.a_2("studentId", "TEXT", true, 1, null, 1));
        // latest and old are NOT NULL but not part of the key, so each gets true and 0.
        _columnsUpdates.put("latest", new b.q.t.e_2.a_2("latest", "TEXT", true, 0, null, 1));
        _columnsUpdates.put("old", new b.q.t.e_2.a_2("old", "TEXT", true, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysUpdates = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesUpdates = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoUpdates = new b.q.t.e_2("updates", _columnsUpdates, _foreignKeysUpdates, _indicesUpdates);
        final b.q.t.e_2 _existingUpdates = b.q.t.e_2.a(_db, "updates");
        if (! _infoUpdates.equals(_existingUpdates)) {
          return new l_2.b_2(false, "updates(com.tornetra.data.database.model.UpdatesDbModel).\n"
                  + " Expected:\n" + _infoUpdates + "\n"
                  + " Found:\n" + _existingUpdates);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsFinalGrades = new HashMap<String, b.q.t.e_2.a_2>(2);
        _columnsFinalGrades.put("studentId", new b.q.t.e_2.a_2("studentId", "TEXT", true, 1, null, 1));
        _columnsFinalGrades.put("subjects", new b.q.t.e_2.a_2("subjects", "TEXT", false, 0, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysFinalGrades = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesFinalGrades = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoFinalGrades = new b.q.t.e_2("finalGrades", _columnsFinalGrades, _foreignKeysFinalGrades, _indicesFinalGrades);
        final b.q.t.e_2 _existingFinalGrades = b.q.t.e_2.a(_db, "finalGrades");
        if (! _infoFinalGrades.equals(_existingFinalGrades)) {
          return new l_2.b_2(false, "finalGrades(com.tornetra.data.database.model.FinalGradesDbModel).\n"
                  + " Expected:\n" + _infoFinalGrades + "\n"
                  + " Found:\n" + _existingFinalGrades);
        }
        final HashMap<String, b.q.t.e_2.a_2> _columnsAd = new HashMap<String, b.q.t.e_2.a_2>(1);
        _columnsAd.put("adType", new b.q.t.e_2.a_2("adType", "TEXT", true, 1, null, 1));
        final HashSet<b.q.t.e_2.b_2> _foreignKeysAd = new HashSet<b.q.t.e_2.b_2>(0);
        final HashSet<b.q.t.e_2.d_2> _indicesAd = new HashSet<b.q.t.e_2.d_2>(0);
        final b.q.t.e_2 _infoAd = new b.q.t.e_2("ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final b.q.t.e_2 _existingAd = b.q.t.e_2.a(_db, "ad");
        if (! _infoAd.equals(_existingAd)) {
          return new l_2.b_2(false, "ad(com.tornetra.data.database.model.AdDbModel).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        // Only reached when every table above matched.
        return new l_2.b_2(true, null);
      }
    }, "11af1b575f5a24db70aac34a029fefbf", "f4997037451251a034e9209e4a3b89a0");
    // The helper's settings come from the configuration passed in, with this callback attached.
    // The returned object is built by the factory the configuration supplies.
    final b.r.a.c_2.b_2.a_2 _builder = b.r.a.c_2.b_2.a(configuration.b);
    _builder.a(configuration.c);
    _builder.a(_openCallback);
    final b.r.a.c_2.b_2 _sqliteConfig = _builder.a();
    final b.r.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public b.q.g_2 d() {
    // No shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 14 tables the callback creates and drops, without room_master_table. A new
    // table has to be named here too.
    return new b.q.g_2(this, _shadowTablesMap, _viewTables, "student","period","schedule","message","user","user_subgroup","user_group","files","lessonMarks","announcement","diary","updates","finalGrades","ad");
  }

  /**
   * Every getter follows one pattern: an unlocked read, then a second check under the lock. Each
   * DAO is built at most once per database instance and receives this instance.
   */
  @Override
  public StudentDao getStudentDao() {
    if (studentDao != null) {
      return studentDao;
    } else {
      // The lock is the database object itself, so all getters share one monitor with any other
      // code that synchronizes on this instance.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first read and taking the lock.
        if(studentDao == null) {
          studentDao = new StudentDaoImpl(this);
        }
        return studentDao;
      }
    }
  }

  @Override
  public LessonSummaryDao getLessonSummaryDao() {
    if (lessonSummaryDao != null) {
      return lessonSummaryDao;
    } else {
      synchronized(this) {
        if(lessonSummaryDao == null) {
          lessonSummaryDao = new PeriodDaoImpl(this);
        }
        return lessonSummaryDao;
      }
    }
  }

  @Override
  public ScheduleDao getScheduleDao() {
    if (scheduleDao != null) {
      return scheduleDao;
    } else {
      synchronized(this) {
        if(scheduleDao == null) {
          scheduleDao = new ScheduleDaoImpl(this);
        }
        return scheduleDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public ClearDao getClearDao() {
    if (clearDao != null) {
      return clearDao;
    } else {
      synchronized(this) {
        if(clearDao == null) {
          clearDao = new UserDaoImpl(this);
        }
        return clearDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserGroupDao(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public ClearableDao getClearableDao() {
    if (clearableDao != null) {
      return clearableDao;
    } else {
      synchronized(this) {
        if(clearableDao == null) {
          clearableDao = new UserSubgroupDao(this);
        }
        return clearableDao;
      }
    }
  }

  @Override
  public GradeDao getGradeDao() {
    if (gradeDao != null) {
      return gradeDao;
    } else {
      synchronized(this) {
        if(gradeDao == null) {
          gradeDao = new LessonMarkDaoImpl(this);
        }
        return gradeDao;
      }
    }
  }

  @Override
  public AdStore getAdStore() {
    if (adStore != null) {
      return adStore;
    } else {
      synchronized(this) {
        if(adStore == null) {
          adStore = new AnnouncementDaoImpl(this);
        }
        return adStore;
      }
    }
  }

  @Override
  public DiaryDao getDiaryDao() {
    if (diaryDao != null) {
      return diaryDao;
    } else {
      synchronized(this) {
        if(diaryDao == null) {
          diaryDao = new DiaryDaoImpl(this);
        }
        return diaryDao;
      }
    }
  }

  @Override
  public UpdatesDao getUpdatesDao() {
    if (updatesDao != null) {
      return updatesDao;
    } else {
      synchronized(this) {
        if(updatesDao == null) {
          updatesDao = new UpdatesDaoImpl(this);
        }
        return updatesDao;
      }
    }
  }

  @Override
  public FinalGradesDao getFinalGradesDao() {
    if (finalGradesDao != null) {
      return finalGradesDao;
    } else {
      synchronized(this) {
        if(finalGradesDao == null) {
          finalGradesDao = new FinalGradesDaoImpl(this);
        }
        return finalGradesDao;
      }
    }
  }

  @Override
  public AdDao getAdDao() {
    if (adDao != null) {
      return adDao;
    } else {
      synchronized(this) {
        if(adDao == null) {
          adDao = new AdDaoImpl(this);
        }
        return adDao;
      }
    }
  }
}
