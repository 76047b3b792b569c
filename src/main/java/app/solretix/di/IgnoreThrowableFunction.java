package app.solretix.di;

import g.m;
import g.r.c.l_2;
import g.r.d.i_2;
import g.r.d.j_2;

/** Handler that does nothing with the given throwable. */
public final class IgnoreThrowableFunction extends j_2 implements l_2 {
   public static final IgnoreThrowableFunction INSTANCE = new IgnoreThrowableFunction();

   public IgnoreThrowableFunction() {
      super(1);
   }

   /**
    * Casts its argument to Throwable, so any other type throws ClassCastException. Always returns
    * m.a.
    */
   @Override
   public Object a(Object throwable) {
      ignore((Throwable)throwable);
      return m.a;
   }

   public final void ignore(Throwable throwable) {
      i_2.c(throwable, "it");
   }
}
