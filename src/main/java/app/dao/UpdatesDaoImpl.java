package app.dao;

import android.database.Cursor;

import app.converters.UpdateListConverter;
import app.data.model.UpdateDbModel;
import app.data.model.UpdatesDbModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps UpdatesDbModel rows of the updates table. latest and old are both stored as strings through
 * the same updateConverter.
 */
public final class UpdatesDaoImpl implements UpdatesDao {
   public final b.q.j_2 __db;

   public final b.q.c_2<UpdatesDbModel> __insertionAdapterOfUpdatesDbModel;

   public final UpdateListConverter updateConverter = new UpdateListConverter();

   public final b.q.q __preparedStmtOfClear;

   public UpdatesDaoImpl(b.q.j_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfUpdatesDbModel = new b.q.c_2<UpdatesDbModel>(__db) {
         public String d() {
            // INSERT OR REPLACE means inserting for a student whose key clashes replaces both
            // lists at once. Placeholders 1 to 3 follow this order.
            return "INSERT OR REPLACE INTO `updates` (`studentId`,`latest`,`old`) VALUES (?,?,?)";
         }

         public void a(b.r.a.f_2 stmt, UpdatesDbModel value) {
            if (value.getStudentId() == null) {
               stmt.a(1);
            } else {
               stmt.a(1, value.getStudentId());
            }

            String _tmp = UpdatesDaoImpl.this.updateConverter.toJson(value.getLatest());
            if (_tmp == null) {
               stmt.a(2);
            } else {
               stmt.a(2, _tmp);
            }

            String _tmp_1 = UpdatesDaoImpl.this.updateConverter.toJson(value.getOld());
            if (_tmp_1 == null) {
               stmt.a(3);
            } else {
               stmt.a(3, _tmp_1);
            }

         }
      };
      this.__preparedStmtOfClear = new b.q.q(__db) {
         public String d() {
            return "DELETE FROM updates";
         }
      };
   }

   public void insert(UpdatesDbModel updates) {
      // e() is in finally, so it runs even if the write throws. m() runs only after success.
      this.__db.b();
      this.__db.c();

      try {
         this.__insertionAdapterOfUpdatesDbModel.a(updates);
         this.__db.m();
      } finally {
         this.__db.e();
      }

   }

   public void clear() {
      this.__db.b();
      // The statement is returned in finally, after e(), even when the delete throws.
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
    * Returns null when no row matches or when id is null.
    */
   public UpdatesDbModel findByStudentId(String id) {
      b.q.m _statement = b.q.m.b("SELECT * FROM updates WHERE studentId = ?", 1);
      if (id == null) {
         _statement.a(1);
      } else {
         _statement.a(1, id);
      }

      this.__db.b();
      Cursor _cursor = b.q.t.c_2.a(this.__db, _statement, false, null);

      UpdatesDbModel _result;
      try {
         int _cursorIndexOfStudentId = b.q.t.b_2.a(_cursor, "studentId");
         int _cursorIndexOfLatest = b.q.t.b_2.a(_cursor, "latest");
         int _cursorIndexOfOld = b.q.t.b_2.a(_cursor, "old");
         if (_cursor.moveToFirst()) {
            String _tmpStudentId;
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLatest);
            List<UpdateDbModel> _tmpLatest;
            _tmpLatest = this.updateConverter.fromJson(_tmp);
            String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOld);
            List<UpdateDbModel> _tmpOld;
            _tmpOld = this.updateConverter.fromJson(_tmp_1);
            _result = new UpdatesDbModel(_tmpStudentId, _tmpLatest, _tmpOld);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.b();
      }

      return _result;
   }

   /**
    * Unlike findByStudentId, this throws instead of yielding null when no row matches.
    */
   public e.a.t<UpdatesDbModel> observeByStudentId(String id) {
      final b.q.m _statement = b.q.m.b("SELECT * FROM updates WHERE studentId = ?", 1);
      if (id == null) {
         _statement.a(1);
      } else {
         _statement.a(1, id);
      }

      return b.q.n.a(new Callable<UpdatesDbModel>() {
         // call() reuses the bound statement, so it is released only in finalize.
         public void finalize() {
            _statement.b();
         }

         public UpdatesDbModel call() {
            Cursor _cursor = b.q.t.c_2.a(UpdatesDaoImpl.this.__db, _statement, false, null);

            UpdatesDbModel _updates;
            try {
               int _cursorIndexOfStudentId = b.q.t.b_2.a(_cursor, "studentId");
               int _cursorIndexOfLatest = b.q.t.b_2.a(_cursor, "latest");
               int _cursorIndexOfOld = b.q.t.b_2.a(_cursor, "old");
               UpdatesDbModel _result;
               if (_cursor.moveToFirst()) {
                  String _tmpStudentId;
                  _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                  String _tmp;
                  _tmp = _cursor.getString(_cursorIndexOfLatest);
                  List<UpdateDbModel> _tmpLatest;
                  _tmpLatest = UpdatesDaoImpl.this.updateConverter.fromJson(_tmp);
                  String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfOld);
                  List<UpdateDbModel> _tmpOld;
                  _tmpOld = UpdatesDaoImpl.this.updateConverter.fromJson(_tmp_1);
                  _result = new UpdatesDbModel(_tmpStudentId, _tmpLatest, _tmpOld);
               } else {
                  _result = null;
               }

               // An empty result or a null id ends in this exception, so callers never get a null
               // value.
               if (_result == null) {
                  throw new b.q.b_2("Query returned empty result set: " + _statement.a());
               }

               _updates = _result;
            } finally {
               _cursor.close();
            }

            return _updates;
         }
      });
   }
}
