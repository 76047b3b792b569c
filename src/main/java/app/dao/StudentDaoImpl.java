package app.dao;

import android.database.Cursor;

import app.data.model.StudentDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps StudentDbModel rows of the student table. All five columns are plain strings with no
 * converter.
 */
public final class StudentDaoImpl implements StudentDao{
   public final b.q.j_2 __db;

   public final b.q.c_2<StudentDbModel> __insertionAdapterOfStudentDbModel;

   public final b.q.q __preparedStmtOfClear;

   public StudentDaoImpl(b.q.j_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfStudentDbModel = new b.q.c_2<StudentDbModel>(__db) {
         public String d() {
            // INSERT OR REPLACE replaces a student whose key clashes instead of failing.
            // Placeholders 1 to 5 follow this column order.
            return "INSERT OR REPLACE INTO `student` (`id`,`fullName`,`lastName`,`firstName`,`studentClass`) VALUES (?,?,?,?,?)";
         }

         public void a(b.r.a.f_2 stmt, StudentDbModel value) {
            if (value.getId() == null) {
               stmt.a(1);
            } else {
               stmt.a(1, value.getId());
            }

            if (value.getFullName() == null) {
               stmt.a(2);
            } else {
               stmt.a(2, value.getFullName());
            }

            if (value.getLastName() == null) {
               stmt.a(3);
            } else {
               stmt.a(3, value.getLastName());
            }

            if (value.getFirstName() == null) {
               stmt.a(4);
            } else {
               stmt.a(4, value.getFirstName());
            }

            if (value.getStudentClass() == null) {
               stmt.a(5);
            } else {
               stmt.a(5, value.getStudentClass());
            }

         }
      };
      this.__preparedStmtOfClear = new b.q.q(__db) {
         public String d() {
            return "DELETE FROM student";
         }
      };
   }

   public void insertAll(List<StudentDbModel> users) {
      // c() before the try and e() in finally means e() runs on any failure, and m() runs only
      // after all rows are written.
      this.__db.b();
      this.__db.c();

      try {
         this.__insertionAdapterOfStudentDbModel.a(users);
         this.__db.m();
      } finally {
         this.__db.e();
      }

   }

   public void clear() {
      this.__db.b();
      // The statement is handed back in finally, after e(), even when the delete throws.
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

   /**
    * Returns null rather than throwing when no row matches. A null id also gives null, since "=
    * NULL" matches nothing.
    */
   public StudentDbModel findById(String id) {
      b.q.m _statement = b.q.m.b("SELECT * FROM student WHERE id = ?", 1);
      if (id == null) {
         _statement.a(1);
      } else {
         _statement.a(1, id);
      }

      this.__db.b();
      Cursor _cursor = b.q.t.c_2.a(this.__db, _statement, false, null);

      StudentDbModel _result;
      try {
         int _cursorIndexOfId = b.q.t.b_2.a(_cursor, "id");
         int _cursorIndexOfFullName = b.q.t.b_2.a(_cursor, "fullName");
         int _cursorIndexOfLastName = b.q.t.b_2.a(_cursor, "lastName");
         int _cursorIndexOfFirstName = b.q.t.b_2.a(_cursor, "firstName");
         int _cursorIndexOfStudentClass = b.q.t.b_2.a(_cursor, "studentClass");
         // Only the first row is read. Further rows with the same id are ignored.
         if (_cursor.moveToFirst()) {
            String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            String _tmpStudentClass;
            _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
            _result = new StudentDbModel(_tmpId, _tmpFullName, _tmpLastName, _tmpFirstName, _tmpStudentClass);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         // The statement is used once, so it is released here with the cursor.
         _statement.b();
      }

      return _result;
   }

   public e.a.f_2<List<StudentDbModel>> findAll() {
      // The argument count is 0 because the query has no placeholders.
      final b.q.m _statement = b.q.m.b("SELECT * FROM student", 0);
      return b.q.n.a(this.__db, false, new String[]{"student"}, new Callable<List<StudentDbModel>>() {
         // Every call() reuses this statement, so it is released only in finalize.
         public void finalize() {
            _statement.b();
         }

         public List<StudentDbModel> call() {
            Cursor _cursor = b.q.t.c_2.a(StudentDaoImpl.this.__db, _statement, false, null);

            ArrayList _result;
            try {
               int _cursorIndexOfId = b.q.t.b_2.a(_cursor, "id");
               int _cursorIndexOfFullName = b.q.t.b_2.a(_cursor, "fullName");
               int _cursorIndexOfLastName = b.q.t.b_2.a(_cursor, "lastName");
               int _cursorIndexOfFirstName = b.q.t.b_2.a(_cursor, "firstName");
               int _cursorIndexOfStudentClass = b.q.t.b_2.a(_cursor, "studentClass");
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId;
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                  String _tmpFullName;
                  _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                  String _tmpLastName;
                  _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  String _tmpFirstName;
                  _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  String _tmpStudentClass;
                  _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
                  StudentDbModel _item = new StudentDbModel(_tmpId, _tmpFullName, _tmpLastName, _tmpFirstName, _tmpStudentClass);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }
}
