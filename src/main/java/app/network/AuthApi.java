package app.network;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.model.updates.AuthNwModel;

import e.a.t;

import k.s.Field;
import k.s.FormUrlEncoded;
import k.s.POST;

/**
 * Login and password go as form fields in the POST body, not in the URL.
 */
public interface AuthApi {

  @FormUrlEncoded
  @POST(value = "auth")
  t<ResponseWrapper<ApiEnvelope<AuthNwModel>>> authenticate(@Field(value = "login") String login, @Field(value = "password") String password);
}
