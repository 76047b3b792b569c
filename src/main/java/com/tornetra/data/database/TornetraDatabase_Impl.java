/*
 * Backs the TornetraDatabase Room database with fourteen SQLite tables and hands out one shared
 * instance of each data-access object on request. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, opens and validates those tables, then builds the SQLite helper from the
 * supplied configuration; the delegate's callbacks run only when that helper opens the file.
 * createInvalidationTracker names the same fourteen tables so observers hear about writes to them,
 * and clearAllTables empties them all in one transaction. The thirteen accessors each create their
 * DAO on first use, pass it this database, and cache it in a volatile field so later calls get the
 * same object.
 */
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

import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of TornetraDatabase that supplies the schema, the invalidation tracker, table
 * clearing and the DAO instances. The mCallbacks list, the mDatabase field and the transaction
 * helpers it uses come from the base classes, not from this file.
 */
public final class TornetraDatabase_Impl extends TornetraDatabase {
  /**
   * Each of the thirteen fields below starts null and is filled once by the accessor of the same
   * name. They are volatile so an unlocked read in an accessor sees either null or a fully
   * constructed object, never a half-built one.
   */
  public volatile StudentDao studentDao;

  /**
   * Filled by lessonSummaryDao() with a PeriodDaoImpl, so the field type and the object in it have
   * different names.
   */
  public volatile LessonSummaryDao lessonSummaryDao;

  public volatile ScheduleDao scheduleDao;

  public volatile MessageDao messageDao;

  /**
   * Filled by clearDao() with a UserDaoImpl instance.
   */
  public volatile ClearDao clearDao;

  /**
   * Filled by userDao() with a UserGroupDao instance.
   */
  public volatile UserDao userDao;

  /**
   * Filled by clearableDao() with a UserSubgroupDao instance.
   */
  public volatile ClearableDao clearableDao;

  /**
   * Filled by gradeDao() with a LessonMarkDaoImpl instance.
   */
  public volatile GradeDao gradeDao;

  /**
   * Filled by adStore() with an AnnouncementDaoImpl instance; the separate adDao field below holds
   * an AdDaoImpl.
   */
  public volatile AdStore adStore;

  public volatile DiaryDao diaryDao;

  public volatile UpdatesDao updatesDao;

  public volatile FinalGradesDao finalGradesDao;

  public volatile AdDao adDao;

  /**
   * Room calls this while building the database to get the helper that owns the SQLite file. The
   * result pairs the supplied configuration's context, name and helper factory with a callback
   * that knows this schema.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to decide between creating the tables, migrating them or opening
    // them as they are.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only for a file that has no tables yet. Every statement uses IF NOT EXISTS, so
      // running it against a partly built file adds just the missing tables instead of failing.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // student rows are keyed by id alone, so saving a second row with the same id needs a
        // replacing insert or an update to succeed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student` (`id` TEXT NOT NULL, `fullName` TEXT, `lastName` TEXT, `firstName` TEXT, `studentClass` TEXT, PRIMARY KEY(`id`))");
        // period uses a two-column key (name, studentId): two students can each have a period with
        // the same name, but one student cannot have two. start and end are INTEGER columns that
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `period` (`name` TEXT NOT NULL, `studentId` TEXT NOT NULL, `fullName` TEXT, `start` INTEGER, `end` INTEGER, `weeks` TEXT, PRIMARY KEY(`name`, `studentId`))");
        // schedule holds one row per day per student, keyed by (dayDate, studentId); lessons and
        // extraLessons are plain TEXT columns, so any list they hold must be turned into a string
        // before it is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `lessons` TEXT, `extraLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        // message is keyed by messageId, with isRead, hasFilesOrResources and messageFolderType as
        // the only NOT NULL columns besides the key; an insert that leaves any of them null fails.
        // The sender fields from user_id to info repeat the columns of the user table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `date` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `messageFolderType` TEXT NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`user_id`))");
        // user_subgroup is created before user_group even though it references it; SQLite accepts
        // a foreign key to a table that does not exist yet and only checks it once rows are
        // written. With ON DELETE CASCADE, deleting a user_group row removes the subgroup whose
        // id_subgroup equals that id_group, but only while foreign keys are switched on, which
        // onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_subgroup` (`id_subgroup` TEXT NOT NULL, `nameGroup` TEXT, `users` TEXT, PRIMARY KEY(`id_subgroup`), FOREIGN KEY(`id_subgroup`) REFERENCES `user_group`(`id_group`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_group` (`id_group` TEXT NOT NULL, `key` TEXT, `users` TEXT, `subgroups` TEXT, PRIMARY KEY(`id_group`))");
        // files is keyed by filename alone, so two rows with the same filename but different links
        // cannot both be kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`filename` TEXT NOT NULL, `link` TEXT, `toHomeworkId` INTEGER, `isResource` INTEGER, PRIMARY KEY(`filename`))");
        // lessonMarks uses a three-part key (studentId, name, periodDays): the same subject name
        // for the same student may appear once per periodDays value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessonMarks` (`studentId` TEXT NOT NULL, `name` TEXT NOT NULL, `periodDays` TEXT NOT NULL, `average` TEXT, `averageConvert` INTEGER, `marks` TEXT, PRIMARY KEY(`studentId`, `name`, `periodDays`))");
        // announcement has the same layout as message except that dateTo and dateFrom replace date
        // and there is no messageFolderType column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`announcementId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `dateTo` INTEGER, `dateFrom` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`announcementId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `alert` TEXT, `holidayName` TEXT, `diaryLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        // updates keeps one row per studentId, and latest and old are both NOT NULL, so a row
        // cannot be saved with either of them missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `updates` (`studentId` TEXT NOT NULL, `latest` TEXT NOT NULL, `old` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finalGrades` (`studentId` TEXT NOT NULL, `subjects` TEXT, PRIMARY KEY(`studentId`))");
        // ad has a single column that is also the key, so each adType value can be stored at most
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`adType` TEXT NOT NULL, PRIMARY KEY(`adType`))");
        // room_master_table is the bookkeeping table Room reads back on later opens; the identity
        // string stored here is the same string passed as the first identity argument to
        // RoomOpenHelper at the end of this delegate. INSERT OR REPLACE keeps exactly one row for
        // the fixed id instead of adding another on each run.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11af1b575f5a24db70aac34a029fefbf')");
      }

      // Used when Room has to rebuild the schema destructively; every table that createAllTables
      // makes is dropped, but room_master_table is left in place.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `student`");
        _db.execSQL("DROP TABLE IF EXISTS `period`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // user_subgroup is dropped before user_group, so the rows holding the foreign key are
        // already gone when the table they point to is removed.
        _db.execSQL("DROP TABLE IF EXISTS `user_subgroup`");
        _db.execSQL("DROP TABLE IF EXISTS `user_group`");
        _db.execSQL("DROP TABLE IF EXISTS `files`");
        _db.execSQL("DROP TABLE IF EXISTS `lessonMarks`");
        _db.execSQL("DROP TABLE IF EXISTS `announcement`");
        _db.execSQL("DROP TABLE IF EXISTS `diary`");
        _db.execSQL("DROP TABLE IF EXISTS `updates`");
        _db.execSQL("DROP TABLE IF EXISTS `finalGrades`");
        _db.execSQL("DROP TABLE IF EXISTS `ad`");
        // mCallbacks can be null when no callbacks were registered with the builder, so the loop
        // is guarded. Callbacks hear about the destructive migration only after every drop has
        // run.
        if (TornetraDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so the count is fixed even if the list grows
          // while it runs.
          for (int _i = 0, _size = TornetraDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a freshly created file, letting registered callbacks seed
      // data or log the creation.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (TornetraDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any creation or migration. The order matters:
      // mDatabase is set first so the base class can use the open connection, foreign keys are
      // switched on before any callback can write, and the invalidation tracker is attached before
      // callbacks run queries.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        TornetraDatabase_Impl.this.mDatabase = _db;
        // SQLite keeps foreign key enforcement off unless each connection turns it on; without
        // this line the CASCADE from user_group to user_subgroup would never fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        TornetraDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TornetraDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Runs before any migration step so FTS sync triggers are removed before the tables change;
      // this schema declares no shadow tables, so the call finds nothing of its own to remove.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks after creation or migration that each table in the file matches the layout this
      // code expects. The fourteen tables are checked in the order they are created, and the first
      // mismatch returns at once, so tables further down are not checked in that call.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count, here 5 for student. Each Column
        // entry gives name, declared type, whether it is NOT NULL, and its position in the primary
        // key, with 0 meaning it is not part of the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsStudent = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsStudent.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStudent.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("studentClass", new androidx.room.util.TableInfo.Column("studentClass", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesStudent = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoStudent = new androidx.room.util.TableInfo("student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        // TableInfo.read pulls the live column, foreign key and index lists from SQLite for the
        // named table, and the equals check compares them with the expected layout built above.
        final androidx.room.util.TableInfo _existingStudent = androidx.room.util.TableInfo.read(_db, "student");
        if (! _infoStudent.equals(_existingStudent)) {
          // A false result carries a message naming the table and its model class, followed by the
          // expected and found layouts. RoomOpenHelper treats the false result as a failed open
          // and surfaces this text.
          return new RoomOpenHelper.ValidationResult(false, "student(com.tornetra.data.database.model.StudentDbModel).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPeriod = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        // The key positions show the key order: name is position 1 and studentId position 2,
        // matching PRIMARY KEY(name, studentId) in createAllTables. Swapping them here without
        // changing the table would fail validation.
        _columnsPeriod.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsPeriod.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 2, null, 1));
        _columnsPeriod.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsPeriod.put("start", new androidx.room.util.TableInfo.Column("start", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("end", new androidx.room.util.TableInfo.Column("end", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("weeks", new androidx.room.util.TableInfo.Column("weeks", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPeriod = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPeriod = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPeriod = new androidx.room.util.TableInfo("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
        final androidx.room.util.TableInfo _existingPeriod = androidx.room.util.TableInfo.read(_db, "period");
        if (! _infoPeriod.equals(_existingPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "period(com.tornetra.data.database.model.PeriodDbModel).\n"
                  + " Expected:\n" + _infoPeriod + "\n"
                  + " Found:\n" + _existingPeriod);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSchedule = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        // The schedule key is (dayDate, studentId) in that order, so dayDate has position 1 and
        // studentId position 2.
        _columnsSchedule.put("dayDate", new androidx.room.util.TableInfo.Column("dayDate", "TEXT", true, 1, null, 1));
        _columnsSchedule.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 2, null, 1));
        _columnsSchedule.put("dayName", new androidx.room.util.TableInfo.Column("dayName", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("lessons", new androidx.room.util.TableInfo.Column("lessons", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("extraLessons", new androidx.room.util.TableInfo.Column("extraLessons", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSchedule = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSchedule = new androidx.room.util.TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final androidx.room.util.TableInfo _existingSchedule = androidx.room.util.TableInfo.read(_db, "schedule");
        if (! _infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule(com.tornetra.data.database.model.ScheduleDbModel).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsMessage.put("messageId", new androidx.room.util.TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsMessage.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("shortText", new androidx.room.util.TableInfo.Column("shortText", "TEXT", false, 0, null, 1));
        _columnsMessage.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("usersTo", new androidx.room.util.TableInfo.Column("usersTo", "TEXT", false, 0, null, 1));
        // The NOT NULL flags here have to match the table exactly: isRead, hasFilesOrResources and
        // messageFolderType are true, and every other non-key column is false.
        _columnsMessage.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("hasFilesOrResources", new androidx.room.util.TableInfo.Column("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("messageFolderType", new androidx.room.util.TableInfo.Column("messageFolderType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("filesAndResources", new androidx.room.util.TableInfo.Column("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsMessage.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("middleName", new androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("search", new androidx.room.util.TableInfo.Column("search", "TEXT", false, 0, null, 1));
        _columnsMessage.put("info", new androidx.room.util.TableInfo.Column("info", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMessage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMessage = new androidx.room.util.TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final androidx.room.util.TableInfo _existingMessage = androidx.room.util.TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.tornetra.data.database.model.MessageDbModel).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Six columns, with user_id as the single key column at position 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsUser.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("middleName", new androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsUser.put("search", new androidx.room.util.TableInfo.Column("search", "TEXT", false, 0, null, 1));
        _columnsUser.put("info", new androidx.room.util.TableInfo.Column("info", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.tornetra.data.database.model.UserDbModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserSubgroup = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUserSubgroup.put("id_subgroup", new androidx.room.util.TableInfo.Column("id_subgroup", "TEXT", true, 1, null, 1));
        _columnsUserSubgroup.put("nameGroup", new androidx.room.util.TableInfo.Column("nameGroup", "TEXT", false, 0, null, 1));
        _columnsUserSubgroup.put("users", new androidx.room.util.TableInfo.Column("users", "TEXT", false, 0, null, 1));
        // Capacity 1 because user_subgroup is the only table here that declares a foreign key.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserSubgroup = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // The arguments give the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They must agree with the DDL for
        // user_subgroup, where id_subgroup points to user_group.id_group with CASCADE on delete
        // and NO ACTION on update.
        _foreignKeysUserSubgroup.add(new androidx.room.util.TableInfo.ForeignKey("user_group", "CASCADE", "NO ACTION", Arrays.asList("id_subgroup"), Arrays.asList("id_group")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserSubgroup = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserSubgroup = new androidx.room.util.TableInfo("user_subgroup", _columnsUserSubgroup, _foreignKeysUserSubgroup, _indicesUserSubgroup);
        final androidx.room.util.TableInfo _existingUserSubgroup = androidx.room.util.TableInfo.read(_db, "user_subgroup");
        if (! _infoUserSubgroup.equals(_existingUserSubgroup)) {
          return new RoomOpenHelper.ValidationResult(false, "user_subgroup(com.tornetra.data.database.model.UserSubGroupDbModel).\n"
                  + " Expected:\n" + _infoUserSubgroup + "\n"
                  + " Found:\n" + _existingUserSubgroup);
        }
        // user_group has no foreign keys of its own; the link between the two tables is declared
        // only on the user_subgroup side.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserGroup = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsUserGroup.put("id_group", new androidx.room.util.TableInfo.Column("id_group", "TEXT", true, 1, null, 1));
        _columnsUserGroup.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("users", new androidx.room.util.TableInfo.Column("users", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("subgroups", new androidx.room.util.TableInfo.Column("subgroups", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserGroup = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserGroup = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserGroup = new androidx.room.util.TableInfo("user_group", _columnsUserGroup, _foreignKeysUserGroup, _indicesUserGroup);
        final androidx.room.util.TableInfo _existingUserGroup = androidx.room.util.TableInfo.read(_db, "user_group");
        if (! _infoUserGroup.equals(_existingUserGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "user_group(com.tornetra.data.database.model.UserGroupDbModel).\n"
                  + " Expected:\n" + _infoUserGroup + "\n"
                  + " Found:\n" + _existingUserGroup);
        }
        // files declares four columns and has no foreign key, even though toHomeworkId holds an
        // INTEGER value.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFiles = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsFiles.put("filename", new androidx.room.util.TableInfo.Column("filename", "TEXT", true, 1, null, 1));
        _columnsFiles.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsFiles.put("toHomeworkId", new androidx.room.util.TableInfo.Column("toHomeworkId", "INTEGER", false, 0, null, 1));
        _columnsFiles.put("isResource", new androidx.room.util.TableInfo.Column("isResource", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFiles = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFiles = new androidx.room.util.TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final androidx.room.util.TableInfo _existingFiles = androidx.room.util.TableInfo.read(_db, "files");
        if (! _infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "files(com.tornetra.data.database.model.FileDbModel).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLessonMarks = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        // The lessonMarks key positions run 1, 2, 3 for studentId, name and periodDays, which is
        // the column order of its PRIMARY KEY clause.
        _columnsLessonMarks.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        _columnsLessonMarks.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 2, null, 1));
        _columnsLessonMarks.put("periodDays", new androidx.room.util.TableInfo.Column("periodDays", "TEXT", true, 3, null, 1));
        _columnsLessonMarks.put("average", new androidx.room.util.TableInfo.Column("average", "TEXT", false, 0, null, 1));
        _columnsLessonMarks.put("averageConvert", new androidx.room.util.TableInfo.Column("averageConvert", "INTEGER", false, 0, null, 1));
        _columnsLessonMarks.put("marks", new androidx.room.util.TableInfo.Column("marks", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLessonMarks = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLessonMarks = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLessonMarks = new androidx.room.util.TableInfo("lessonMarks", _columnsLessonMarks, _foreignKeysLessonMarks, _indicesLessonMarks);
        final androidx.room.util.TableInfo _existingLessonMarks = androidx.room.util.TableInfo.read(_db, "lessonMarks");
        if (! _infoLessonMarks.equals(_existingLessonMarks)) {
          return new RoomOpenHelper.ValidationResult(false, "lessonMarks(com.tornetra.data.database.model.LessonMarksDbModel).\n"
                  + " Expected:\n" + _infoLessonMarks + "\n"
                  + " Found:\n" + _existingLessonMarks);
        }
        // Sixteen columns, the same count as message, but built from announcement's own column
        // list with dateTo and dateFrom.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAnnouncement = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsAnnouncement.put("announcementId", new androidx.room.util.TableInfo.Column("announcementId", "TEXT", true, 1, null, 1));
        _columnsAnnouncement.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("shortText", new androidx.room.util.TableInfo.Column("shortText", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("dateTo", new androidx.room.util.TableInfo.Column("dateTo", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("dateFrom", new androidx.room.util.TableInfo.Column("dateFrom", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("usersTo", new androidx.room.util.TableInfo.Column("usersTo", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("hasFilesOrResources", new androidx.room.util.TableInfo.Column("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("filesAndResources", new androidx.room.util.TableInfo.Column("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("middleName", new androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("search", new androidx.room.util.TableInfo.Column("search", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("info", new androidx.room.util.TableInfo.Column("info", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAnnouncement = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAnnouncement = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAnnouncement = new androidx.room.util.TableInfo("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final androidx.room.util.TableInfo _existingAnnouncement = androidx.room.util.TableInfo.read(_db, "announcement");
        if (! _infoAnnouncement.equals(_existingAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement(com.tornetra.data.database.model.AnnouncementDbModel).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        // diary uses the same (dayDate, studentId) key as schedule, with positions 1 and 2.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDiary = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsDiary.put("dayDate", new androidx.room.util.TableInfo.Column("dayDate", "TEXT", true, 1, null, 1));
        _columnsDiary.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 2, null, 1));
        _columnsDiary.put("dayName", new androidx.room.util.TableInfo.Column("dayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("alert", new androidx.room.util.TableInfo.Column("alert", "TEXT", false, 0, null, 1));
        _columnsDiary.put("holidayName", new androidx.room.util.TableInfo.Column("holidayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("diaryLessons", new androidx.room.util.TableInfo.Column("diaryLessons", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDiary = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDiary = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDiary = new androidx.room.util.TableInfo("diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final androidx.room.util.TableInfo _existingDiary = androidx.room.util.TableInfo.read(_db, "diary");
        if (! _infoDiary.equals(_existingDiary)) {
          return new RoomOpenHelper.ValidationResult(false, "diary(com.tornetra.data.database.model.DiaryDbModel).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUpdates = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUpdates.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        // latest and old are NOT NULL here as well as in the DDL, while neither is part of the
        // key.
        _columnsUpdates.put("latest", new androidx.room.util.TableInfo.Column("latest", "TEXT", true, 0, null, 1));
        _columnsUpdates.put("old", new androidx.room.util.TableInfo.Column("old", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUpdates = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUpdates = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUpdates = new androidx.room.util.TableInfo("updates", _columnsUpdates, _foreignKeysUpdates, _indicesUpdates);
        final androidx.room.util.TableInfo _existingUpdates = androidx.room.util.TableInfo.read(_db, "updates");
        if (! _infoUpdates.equals(_existingUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "updates(com.tornetra.data.database.model.UpdatesDbModel).\n"
                  + " Expected:\n" + _infoUpdates + "\n"
                  + " Found:\n" + _existingUpdates);
        }
        // finalGrades holds at most one row per student, keyed by studentId, with subjects allowed
        // to be null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFinalGrades = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsFinalGrades.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        _columnsFinalGrades.put("subjects", new androidx.room.util.TableInfo.Column("subjects", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFinalGrades = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFinalGrades = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFinalGrades = new androidx.room.util.TableInfo("finalGrades", _columnsFinalGrades, _foreignKeysFinalGrades, _indicesFinalGrades);
        final androidx.room.util.TableInfo _existingFinalGrades = androidx.room.util.TableInfo.read(_db, "finalGrades");
        if (! _infoFinalGrades.equals(_existingFinalGrades)) {
          return new RoomOpenHelper.ValidationResult(false, "finalGrades(com.tornetra.data.database.model.FinalGradesDbModel).\n"
                  + " Expected:\n" + _infoFinalGrades + "\n"
                  + " Found:\n" + _existingFinalGrades);
        }
        // ad is the smallest table, a single NOT NULL key column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAd = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        _columnsAd.put("adType", new androidx.room.util.TableInfo.Column("adType", "TEXT", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAd = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAd = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAd = new androidx.room.util.TableInfo("ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final androidx.room.util.TableInfo _existingAd = androidx.room.util.TableInfo.read(_db, "ad");
        if (! _infoAd.equals(_existingAd)) {
          return new RoomOpenHelper.ValidationResult(false, "ad(com.tornetra.data.database.model.AdDbModel).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        // Reached only when all fourteen tables matched, so the open goes ahead with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "11af1b575f5a24db70aac34a029fefbf", "f4997037451251a034e9209e4a3b89a0");
    // Creating the helper does not open the file yet; the delegate's callbacks run later, when a
    // readable or writable database is first requested.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The configuration's factory decides which SQLite helper class is used, so the same callback
    // works with any factory Room was given.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly the fourteen table names listed, in the same set used by
   * createAllTables; a table added to the schema but left out here would not notify observers when
   * it changes.
   */
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "student","period","schedule","message","user","user_subgroup","user_group","files","lessonMarks","announcement","diary","updates","finalGrades","ad");
  }

  /**
   * Deletes every row from every table but keeps the tables themselves. Calling it on the main
   * thread fails in assertNotMainThread before anything is touched.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Devices from Lollipop on use defer_foreign_keys, which delays foreign key checks until
    // commit. Older devices switch foreign keys off instead, before the transaction starts,
    // because SQLite ignores a change to foreign_keys made inside a transaction.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With checks deferred, deleting user_subgroup before user_group cannot fail partway; by
        // commit both tables are empty, so no reference is left dangling.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table from createAllTables is emptied inside one transaction, so if any delete
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back all of them.
      _db.execSQL("DELETE FROM `student`");
      _db.execSQL("DELETE FROM `period`");
      _db.execSQL("DELETE FROM `schedule`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_subgroup`");
      _db.execSQL("DELETE FROM `user_group`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `lessonMarks`");
      _db.execSQL("DELETE FROM `announcement`");
      _db.execSQL("DELETE FROM `diary`");
      _db.execSQL("DELETE FROM `updates`");
      _db.execSQL("DELETE FROM `finalGrades`");
      _db.execSQL("DELETE FROM `ad`");
      // Marks the transaction as committed-on-end; it is reached only if all fourteen deletes
      // succeed.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not the deletes threw, commits or rolls back, and ends the
      // deferred foreign key checks along with the transaction.
      super.endTransaction();
      // Turns enforcement back on for older devices; if this were skipped, that connection would
      // keep ignoring the CASCADE rule afterwards.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies everything in the write-ahead log into the main file, and the cursor
      // is closed at once because only the side effect is wanted. It runs even after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection; when one is, the file is left at its current size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * All thirteen accessors below use the same double-checked locking. The unlocked check returns
   * the cached DAO quickly once it exists; when the field is null, the second check under the lock
   * stops two threads from each creating an instance. Each DAO gets this database, and the value
   * returned comes from the field, so every caller shares one object.
   */
  @Override
  public StudentDao studentDao() {
    // The fast path reads the volatile field once with no lock, which is all most calls need once
    // the DAO has been built.
    if (studentDao != null) {
      return studentDao;
    } else {
      // Locking on this database object means all thirteen accessors share one lock, so creating
      // one DAO briefly blocks the first use of any other.
      synchronized(this) {
        // Checked again under the lock because another thread may have filled the field between
        // the unlocked read and acquiring the lock.
        if(studentDao == null) {
          studentDao = new StudentDaoImpl(this);
        }
        return studentDao;
      }
    }
  }

  @Override
  public LessonSummaryDao lessonSummaryDao() {
    if (lessonSummaryDao != null) {
      return lessonSummaryDao;
    } else {
      synchronized(this) {
        if(lessonSummaryDao == null) {
          // lessonSummaryDao returns a PeriodDaoImpl typed as LessonSummaryDao.
          lessonSummaryDao = new PeriodDaoImpl(this);
        }
        return lessonSummaryDao;
      }
    }
  }

  @Override
  public ScheduleDao scheduleDao() {
    if (scheduleDao != null) {
      return scheduleDao;
    } else {
      synchronized(this) {
        if(scheduleDao == null) {
          // Same pattern as studentDao: the ScheduleDaoImpl is created at most once per database
          // object.
          scheduleDao = new ScheduleDaoImpl(this);
        }
        return scheduleDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          // The MessageDaoImpl is built with this database and then kept in messageDao for later
          // calls.
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public ClearDao clearDao() {
    if (clearDao != null) {
      return clearDao;
    } else {
      synchronized(this) {
        if(clearDao == null) {
          // clearDao returns a UserDaoImpl typed as ClearDao.
          clearDao = new UserDaoImpl(this);
        }
        return clearDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          // userDao returns a UserGroupDao typed as UserDao.
          userDao = new UserGroupDao(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public ClearableDao clearableDao() {
    if (clearableDao != null) {
      return clearableDao;
    } else {
      synchronized(this) {
        if(clearableDao == null) {
          // clearableDao returns a UserSubgroupDao typed as ClearableDao.
          clearableDao = new UserSubgroupDao(this);
        }
        return clearableDao;
      }
    }
  }

  @Override
  public GradeDao gradeDao() {
    if (gradeDao != null) {
      return gradeDao;
    } else {
      synchronized(this) {
        if(gradeDao == null) {
          // gradeDao returns a LessonMarkDaoImpl typed as GradeDao.
          gradeDao = new LessonMarkDaoImpl(this);
        }
        return gradeDao;
      }
    }
  }

  @Override
  public AdStore adStore() {
    if (adStore != null) {
      return adStore;
    } else {
      synchronized(this) {
        if(adStore == null) {
          // adStore returns an AnnouncementDaoImpl typed as AdStore, which is a different object
          // from the AdDaoImpl that adDao returns.
          adStore = new AnnouncementDaoImpl(this);
        }
        return adStore;
      }
    }
  }

  @Override
  public DiaryDao diaryDao() {
    if (diaryDao != null) {
      return diaryDao;
    } else {
      synchronized(this) {
        if(diaryDao == null) {
          // The DiaryDaoImpl is created once and reused for every later diaryDao call.
          diaryDao = new DiaryDaoImpl(this);
        }
        return diaryDao;
      }
    }
  }

  @Override
  public UpdatesDao updatesDao() {
    if (updatesDao != null) {
      return updatesDao;
    } else {
      synchronized(this) {
        if(updatesDao == null) {
          // The UpdatesDaoImpl is created once and cached in updatesDao.
          updatesDao = new UpdatesDaoImpl(this);
        }
        return updatesDao;
      }
    }
  }

  @Override
  public FinalGradesDao finalGradesDao() {
    if (finalGradesDao != null) {
      return finalGradesDao;
    } else {
      synchronized(this) {
        if(finalGradesDao == null) {
          // The FinalGradesDaoImpl is created once and cached in finalGradesDao.
          finalGradesDao = new FinalGradesDaoImpl(this);
        }
        return finalGradesDao;
      }
    }
  }

  @Override
  public AdDao adDao() {
    if (adDao != null) {
      return adDao;
    } else {
      synchronized(this) {
        if(adDao == null) {
          // adDao returns an AdDaoImpl, which is separate from the object in the adStore field
          // even though both names mention ads.
          adDao = new AdDaoImpl(this);
        }
        return adDao;
      }
    }
  }
}
