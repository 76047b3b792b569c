/*
 * Turns each school-field text into an AuthorizationEvent.SchoolField; the shared INSTANCE has no
 * state, and a null string is rejected with an exception before wrapping.
 */
package com.tornetra.client.feature.authorization.view;

import app.feature.authorization.presenter.AuthorizationEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolFieldMapper<T, R> implements Function<String, AuthorizationEvent.SchoolField> {

  public static final SchoolFieldMapper INSTANCE = new SchoolFieldMapper();

  public SchoolFieldMapper() {
  }

  @Override
  public final AuthorizationEvent.SchoolField apply(String str) {
    Intrinsics.checkParameterIsNotNull(str, "it");
    return new AuthorizationEvent.SchoolField(str);
  }
}
