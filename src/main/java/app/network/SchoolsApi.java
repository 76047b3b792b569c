/*
 * Looks up schools for the mobile app by a single value query parameter and returns one
 * SchoolsResponse.
 */
package app.network;

import app.api.response.SchoolsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SchoolsApi {

  @GET(value = "schools/mobileapp")
  Single<SchoolsResponse> getMobileAppSchools(@Query(value = "value") String value);
}
