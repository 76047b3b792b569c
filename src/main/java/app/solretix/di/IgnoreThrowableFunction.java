/*
 * A single function shared through INSTANCE: invoke casts its argument to Throwable, passes it to
 * ignore, whose only step is a call to i_2.c, and then returns Unit.
 */
package app.solretix.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

/** Handler that does nothing with the given throwable. */
public final class IgnoreThrowableFunction extends Lambda implements Function1 {
   public static final IgnoreThrowableFunction INSTANCE = new IgnoreThrowableFunction();

   public IgnoreThrowableFunction() {
      // Arity one matches Function1.
      super(1);
   }

   @Override
   public Object invoke(Object throwable) {
      ignore((Throwable)throwable);
      return Unit.INSTANCE;
   }

   public final void ignore(Throwable throwable) {
      i_2.c(throwable, "it");
   }
}
