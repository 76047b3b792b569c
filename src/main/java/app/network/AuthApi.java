/*
 * Declares the login call: a form-encoded POST to the relative path "auth" that sends login and
 * password fields and answers once with a wrapped envelope.
 */
package app.network;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.model.updates.AuthNwModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

  @FormUrlEncoded
  @POST(value = "auth")
  Single<ResponseWrapper<ApiEnvelope<AuthNwModel>>> authenticate(@Field(value = "login") String login, @Field(value = "password") String password);
}
