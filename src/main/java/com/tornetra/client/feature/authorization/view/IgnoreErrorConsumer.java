/*
 * Error consumer that discards every Throwable, so a failing Rx stream ends without reaching
 * RxJava's default error handler.
 */
package com.tornetra.client.feature.authorization.view;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {

  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  public IgnoreErrorConsumer() {
  }

  @Override
  public final void accept(Throwable th) {
  }
}
