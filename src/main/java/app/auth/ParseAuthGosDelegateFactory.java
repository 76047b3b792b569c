/*
 * Supplies ParseAuthGosDelegate for injection. The factory itself is a shared singleton, while
 * every get call builds a new delegate, which holds no state.
 */
package app.auth;

import dagger.internal.Factory;

public final class ParseAuthGosDelegateFactory implements Factory<ParseAuthGosDelegate> {
  public static final ParseAuthGosDelegateFactory INSTANCE = new ParseAuthGosDelegateFactory();

  @Override
  public ParseAuthGosDelegate get() {
    return proxyParseAuthGosDelegate();
  }

  public static ParseAuthGosDelegateFactory create() {
    return INSTANCE;
  }

  public static ParseAuthGosDelegate proxyParseAuthGosDelegate() {
    return new ParseAuthGosDelegate();
  }
}
