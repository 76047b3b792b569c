/*
 * Turns each login-field text into an AuthorizationEvent.LoginField; the shared INSTANCE has no
 * state, and a null string is rejected with an exception before wrapping.
 */
package com.tornetra.client.feature.authorization.view;

import app.feature.authorization.presenter.AuthorizationEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFieldMapper<T, R> implements Function<String, AuthorizationEvent.LoginField> {

  public static final LoginFieldMapper INSTANCE = new LoginFieldMapper();

  public LoginFieldMapper() {
  }

  @Override
  public final AuthorizationEvent.LoginField apply(String str) {
    Intrinsics.checkParameterIsNotNull(str, "it");
    return new AuthorizationEvent.LoginField(str);
  }
}
