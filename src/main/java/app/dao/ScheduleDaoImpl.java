package app.dao;

import android.database.Cursor;

import app.converters.ExtraLessonsConverter;
import app.converters.LessonListConverter;
import app.data.model.ExtraLessonDbModel;
import app.data.model.LessonDbModel;
import app.data.model.ScheduleDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps ScheduleDbModel rows of the schedule table. lessons and extraLessons are stored as strings
 * through their own converters, and reads must use the same ones.
 */
public final class ScheduleDaoImpl implements ScheduleDao{
   public final b.q.j_2 __db;

   public final b.q.c_2<ScheduleDbModel> __insertionAdapterOfScheduleDbModel;

   public final LessonListConverter lessonConverter = new LessonListConverter();

   public final ExtraLessonsConverter extraLessonConverter = new ExtraLessonsConverter();

   public final b.q.q __preparedStmtOfClear;

   public ScheduleDaoImpl(b.q.j_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfScheduleDbModel = new b.q.c_2<ScheduleDbModel>(__db) {
         public String d() {
            // INSERT OR REPLACE overwrites a row whose key clashes, so reinserting a day replaces
            // its lessons wholesale. Placeholders 1 to 5 follow this column order.
            return "INSERT OR REPLACE INTO `schedule` (`dayDate`,`studentId`,`dayName`,`lessons`,`extraLessons`) VALUES (?,?,?,?,?)";
         }

         public void a(b.r.a.f_2 stmt, ScheduleDbModel value) {
            if (value.getDayDate() == null) {
               stmt.a(1);
            } else {
               stmt.a(1, value.getDayDate());
            }

            if (value.getStudentId() == null) {
               stmt.a(2);
            } else {
               stmt.a(2, value.getStudentId());
            }

            if (value.getDayName() == null) {
               stmt.a(3);
            } else {
               stmt.a(3, value.getDayName());
            }

            // lessons and extraLessons use separate converters. Swapping them would write one list
            // type into the other's column.
            String _tmp = ScheduleDaoImpl.this.lessonConverter.toJson(value.getLessons());
            if (_tmp == null) {
               stmt.a(4);
            } else {
               stmt.a(4, _tmp);
            }

            String _tmp_1 = ScheduleDaoImpl.this.extraLessonConverter.toJson(value.getExtraLessons());
            if (_tmp_1 == null) {
               stmt.a(5);
            } else {
               stmt.a(5, _tmp_1);
            }

         }
      };
      this.__preparedStmtOfClear = new b.q.q(__db) {
         public String d() {
            return "DELETE FROM schedule";
         }
      };
   }

   public void insertAll(List<ScheduleDbModel> users) {
      // c() precedes the try and e() is in finally, so e() always runs. m() runs only after every
      // row is written, and an empty list writes nothing.
      this.__db.b();
      this.__db.c();

      try {
         this.__insertionAdapterOfScheduleDbModel.a(users);
         this.__db.m();
      } finally {
         this.__db.e();
      }

   }

   public void clear() {
      this.__db.b();
      // The statement is handed back in finally, so a failing delete still returns it.
      b.r.a.f_2 _stmt = this.__preparedStmtOfClear.a();
      this.__db.c();

      try {
         _stmt.x();
         this.__db.m();
      } finally {
         this.__db.e();
         this.__preparedStmtOfClear.a(_stmt);
      }

   }

   public e.a.t<List<ScheduleDbModel>> findByStudentId(String studentId) {
      final b.q.m _statement = b.q.m.b("SELECT * FROM schedule WHERE studentId = ?", 1);
      // A null studentId binds NULL, and "= NULL" matches nothing, so the result is an empty list,
      // not an error.
      if (studentId == null) {
         _statement.a(1);
      } else {
         _statement.a(1, studentId);
      }

      return b.q.n.a(new Callable<List<ScheduleDbModel>>() {
         // Each call() reuses the bound statement, so it is released only here.
         public void finalize() {
            _statement.b();
         }

         public List<ScheduleDbModel> call() {
            Cursor _cursor = b.q.t.c_2.a(ScheduleDaoImpl.this.__db, _statement, false, null);

            ArrayList _result;
            try {
               int _cursorIndexOfDayDate = b.q.t.b_2.a(_cursor, "dayDate");
               int _cursorIndexOfStudentId = b.q.t.b_2.a(_cursor, "studentId");
               int _cursorIndexOfDayName = b.q.t.b_2.a(_cursor, "dayName");
               int _cursorIndexOfLessons = b.q.t.b_2.a(_cursor, "lessons");
               int _cursorIndexOfExtraLessons = b.q.t.b_2.a(_cursor, "extraLessons");
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpDayDate;
                  _tmpDayDate = _cursor.getString(_cursorIndexOfDayDate);
                  String _tmpStudentId;
                  _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                  String _tmpDayName;
                  _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
                  String _tmp;
                  _tmp = _cursor.getString(_cursorIndexOfLessons);
                  List<LessonDbModel> _tmpLessons;
                  _tmpLessons = ScheduleDaoImpl.this.lessonConverter.fromJson(_tmp);
                  String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfExtraLessons);
                  List<ExtraLessonDbModel> _tmpExtraLessonDbModel;
                  _tmpExtraLessonDbModel = ScheduleDaoImpl.this.extraLessonConverter.fromJson(_tmp_1);
                  ScheduleDbModel _item = new ScheduleDbModel(_tmpDayDate, _tmpStudentId, _tmpDayName, _tmpLessons, _tmpExtraLessonDbModel);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   public List<ScheduleDbModel> findByStudentIdBlocking(String studentId) {
      final b.q.m _statement = b.q.m.b("SELECT * FROM schedule WHERE studentId = ?", 1);
      if (studentId == null) {
         _statement.a(1);
      } else {
         _statement.a(1, studentId);
      }

      // Unlike findByStudentId, the statement is used once, so it is released in finally together
      // with the cursor.
      this.__db.b();
      Cursor _cursor = b.q.t.c_2.a(this.__db, _statement, false, null);

      ArrayList _result;
      try {
         int _cursorIndexOfDayDate = b.q.t.b_2.a(_cursor, "dayDate");
         int _cursorIndexOfStudentId = b.q.t.b_2.a(_cursor, "studentId");
         int _cursorIndexOfDayName = b.q.t.b_2.a(_cursor, "dayName");
         int _cursorIndexOfLessons = b.q.t.b_2.a(_cursor, "lessons");
         int _cursorIndexOfExtraLessons = b.q.t.b_2.a(_cursor, "extraLessons");
         // Capacity comes from getCount. An empty match yields an empty list, never null.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpDayDate;
            _tmpDayDate = _cursor.getString(_cursorIndexOfDayDate);
            String _tmpStudentId;
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            String _tmpDayName;
            _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
            String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLessons);
            List<LessonDbModel> _tmpLessons;
            _tmpLessons = this.lessonConverter.fromJson(_tmp);
            String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfExtraLessons);
            List<ExtraLessonDbModel> _tmpExtraLessonDbModel;
            _tmpExtraLessonDbModel = this.extraLessonConverter.fromJson(_tmp_1);
            ScheduleDbModel _item = new ScheduleDbModel(_tmpDayDate, _tmpStudentId, _tmpDayName, _tmpLessons, _tmpExtraLessonDbModel);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.b();
      }

      return _result;
   }
}
