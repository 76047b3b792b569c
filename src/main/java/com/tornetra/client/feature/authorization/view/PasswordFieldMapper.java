/*
 * Turns each password-field text into an AuthorizationEvent.PasswordField; the shared INSTANCE has
 * no state, and a null string is rejected with an exception before wrapping.
 */
package com.tornetra.client.feature.authorization.view;

import app.feature.authorization.presenter.AuthorizationEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFieldMapper<T, R> implements Function<String, AuthorizationEvent.PasswordField> {

  public static final PasswordFieldMapper INSTANCE = new PasswordFieldMapper();

  public PasswordFieldMapper() {
  }

  @Override
  public final AuthorizationEvent.PasswordField apply(String str) {
    Intrinsics.checkParameterIsNotNull(str, "it");
    return new AuthorizationEvent.PasswordField(str);
  }
}
