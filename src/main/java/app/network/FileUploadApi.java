/*
 * Uploads a request body by POST to a full URL supplied with each call through @Url, rather than a
 * fixed path.
 */
package app.network;

import app.model.UploadFileResponseNwModel;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FileUploadApi {

  @POST
  Single<UploadFileResponseNwModel> upload(@Url String currentMobileApiUrl, @Body RequestBody part);
}
