package app.dao;

import app.data.model.UserDbModel;

/**
 * Implements only ClearDao, so its sole operation is clear, which deletes every row of the user
 * table. Nothing here inserts or reads users.
 */
public final class UserDaoImpl implements ClearDao{
   public final b.q.j_2 __db;

   public final b.q.q __preparedStmtOfClear;

   public UserDaoImpl(b.q.j_2 __db) {
      this.__db = __db;
      // The insertion adapter is built but not kept
      new b.q.c_2<UserDbModel>(__db) {
         public String d() {
            return "INSERT OR REPLACE INTO `user` (`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?)";
         }

         public void a(b.r.a.f_2 stmt, UserDbModel value) {
            if (value.getUserId() == null) {
               stmt.a(1);
            } else {
               stmt.a(1, value.getUserId());
            }

            if (value.getFirstName() == null) {
               stmt.a(2);
            } else {
               stmt.a(2, value.getFirstName());
            }

            if (value.getLastName() == null) {
               stmt.a(3);
            } else {
               stmt.a(3, value.getLastName());
            }

            if (value.getMiddleName() == null) {
               stmt.a(4);
            } else {
               stmt.a(4, value.getMiddleName());
            }

            if (value.getSearch() == null) {
               stmt.a(5);
            } else {
               stmt.a(5, value.getSearch());
            }

            if (value.getInfo() == null) {
               stmt.a(6);
            } else {
               stmt.a(6, value.getInfo());
            }

         }
      };
      this.__preparedStmtOfClear = new b.q.q(__db) {
         public String d() {
            return "DELETE FROM user";
         }
      };
   }

   public void clear() {
      this.__db.b();
      // The statement is taken before the try and handed back in finally, so it is returned even
      // if the delete throws. e() runs before that in every case.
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
}
