package app.network;

import app.model.UploadFileResponseNwModel;

import e.a.t;

import h.RequestBody;

import k.s.Body;
import k.s.POST;
import k.s.Url;

public interface FileUploadApi {

  /**
   * The full target URL is given on every call, and the reply is read without the envelope types
   * the other APIs use.
   */
  @POST
  t<UploadFileResponseNwModel> upload(@Url String currentMobileApiUrl, @Body RequestBody part);
}
