package app.network;

import app.api.response.SchoolsResponse;

import e.a.t;

import k.s.GET;
import k.s.Query;

public interface SchoolsApi {

  /**
   * The reply is read directly as SchoolsResponse, without the envelope types the other APIs use.
   */
  @GET(value = "schools/mobileapp")
  t<SchoolsResponse> getMobileAppSchools(@Query(value = "value") String value);
}
