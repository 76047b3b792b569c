/*
 * Retrofit service for the school endpoints. Each method maps to a path relative to the client's
 * base URL: GETs send query parameters and the form-encoded POSTs send fields. Most calls return a
 * single ResponseWrapper around an ApiEnvelope of a network model, while the message, reply and
 * push-token posts return only completion. The nested DefaultImpls fills in fallback argument
 * values chosen by a bit mask before forwarding to the interface methods.
 */
package app.network;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.marks.model.StudentsMarksNwModel;
import app.model.AdsNwModel;
import app.model.AnnouncementList;
import app.model.AnnouncementSingle;
import app.model.DiaryStudentNwModel;
import app.model.FinalAssessmentsResult;
import app.model.MessageList;
import app.model.MessageSingle;
import app.model.ReceiverResultModel;
import app.model.StudentsNwPeriod;
import app.model.UnreadMessageCount;
import app.model.updates.UpdatesResponseNwModel;
import app.profile.model.ProfileNwModel;
import app.schedule.model.AppointmentNwModel;
import app.schedule.model.ScheduleDaysNwModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SchoolApi {
  /**
   * fid[] and filename[] are list fields, so Retrofit repeats each field once per list element;
   * two uploaded ids a and b are sent as fid[]=a&fid[]=b.
   */
  @FormUrlEncoded
  @POST("sendmessage")
  Completable sendMessage(@Field("subject") String subject, @Field("text") String body, @Field("users_to") String receiverId, @Field("fid[]") List<String> uploadedFileIds, @Field("filename[]") List<String> files);

  @FormUrlEncoded
  @POST("sendreplymessage")
  Completable sendReplyMessage(@Field("replyto") String messageId, @Field("text") String body, @Field("fid[]") List<String> uploadedFileIds, @Field("filename[]") List<String> files);

  @FormUrlEncoded
  @POST("setpushtoken")
  Completable setPushToken(@Field("token") String token, @Field("type") String type, @Field("activate") boolean activate);

  @GET(value = "getrules")
  Single<ResponseWrapper<ApiEnvelope<ProfileNwModel>>> getRules();

  @GET(value = "getboardnotices")
  Single<ResponseWrapper<ApiEnvelope<AnnouncementList>>> getBoardNotices(@Query(value = "limit") int limit, @Query(value = "page") int page);

  @GET(value = "getboardnoticeinfo")
  Single<ResponseWrapper<ApiEnvelope<AnnouncementSingle>>> getBoardNoticeInfo(@Query(value = "id") String announcementId);

  @GET(value = "getupdates")
  Single<ResponseWrapper<ApiEnvelope<UpdatesResponseNwModel>>> getUpdates(@Query(value = "student") String studentId, @Query(value = "limit") int limit, @Query(value = "page") int page);

  @GET(value = "getmarks")
  Single<ResponseWrapper<ApiEnvelope<StudentsMarksNwModel>>> getMarks(@Query(value = "student") String studentIds, @Query(value = "days") String days);

  /**
   * Shares the getmessages path with getMessages; only the model that the response is parsed into
   * differs.
   */
  @GET(value = "getmessages")
  Single<ResponseWrapper<ApiEnvelope<UnreadMessageCount>>> getTotalUnreadMessage(@Query(value = "folder") String folder, @Query(value = "unreadonly") String unreadOnly, @Query(value = "limit") int limit, @Query(value = "page") int page);

  /**
   * rings is a boxed Boolean, and a null value leaves the rings parameter out of the query.
   */
  @GET(value = "getdiary")
  Single<ResponseWrapper<ApiEnvelope<DiaryStudentNwModel>>> getDiary(@Query(value = "student") String studentIds, @Query(value = "days") String days, @Query(value = "rings") Boolean rings);

  @GET(value = "getschedule")
  Single<ResponseWrapper<ApiEnvelope<ScheduleDaysNwModel>>> getSchedule(@Query(value = "student") String studentIds, @Query(value = "days") String days, @Query(value = "class") String classId, @Query(value = "rings") Boolean rings);

  /**
   * A list query parameter is repeated once per element, so two ids x and y give
   * student=x&student=y; an empty list sends no student parameter.
   */
  @GET(value = "getfinalassessments")
  Single<ResponseWrapper<ApiEnvelope<FinalAssessmentsResult>>> getFinalAssessments(@Query(value = "student") List<String> studentIds);

  @GET(value = "getperiods")
  Single<ResponseWrapper<ApiEnvelope<StudentsNwPeriod>>> getPeriods(@Query(value = "student") List<String> studentIds, @Query(value = "weeks") boolean weeks, @Query(value = "show_disabled") boolean showDisabled);

  @GET(value = "getmessagereceivers")
  Single<ResponseWrapper<ApiEnvelope<ReceiverResultModel>>> getMessageReceivers();

  @GET(value = "getmessageinfo")
  Single<ResponseWrapper<ApiEnvelope<MessageSingle>>> getMessageInfo(@Query(value = "id") String messageId);

  @FormUrlEncoded
  @POST(value = "postscheduleextday")
  Single<ResponseWrapper<ApiEnvelope<AppointmentNwModel>>> postScheduleExtDay(@Field("student") String studentId, @Field("register_id") String registerId);

  @GET(value = "getmessages")
  Single<ResponseWrapper<ApiEnvelope<MessageList>>> getMessages(@Query(value = "folder") String folder, @Query(value = "unreadonly") String unreadOnly, @Query(value = "limit") int limit, @Query(value = "page") int page);

  @GET(value = "getadvertisingnew")
  Single<ResponseWrapper<ApiEnvelope<AdsNwModel>>> getAdvertisingNews();

  /**
   * Static helpers that fill in default arguments. Each bit of mask stands for one parameter after
   * api, in order: 1 for the first, 2 for the second, 4 for the third and 8 for the fourth. A set
   * bit replaces the passed value with the default.
   */
  final class DefaultImpls {
    public static Single getMessages(SchoolApi api, String folder, String unreadOnly, int limit, int page, int mask, Object superCall) {
      // A non-null superCall is rejected in every helper, so callers must pass null.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessages");
      }
      // Only bit 2 is checked: with mask 2, unreadOnly becomes "no", and folder, limit and page
      // pass through as given.
      return api.getMessages(folder, (mask & 2) != 0 ? "no" : unreadOnly, limit, page);
    }

    public static Single getDiary(SchoolApi api, String studentIds, String days, Boolean rings, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDiary");
      }
      // The defaults are null student ids, null days and rings true; mask 7 calls getDiary(null,
      // null, true), and the two nulls drop those parameters from the query.
      return api.getDiary((mask & 1) != 0 ? null : studentIds, (mask & 2) != 0 ? null : days, (mask & 4) != 0 ? Boolean.valueOf(true) : rings);
    }

    public static Single getFinalAssessments(SchoolApi api, List studentIds, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFinalAssessments");
      }
      // Bit 1 swaps in an empty list, which sends the request with no student parameter.
      return api.getFinalAssessments((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : studentIds);
    }

    public static Single getTotalUnreadMessage(SchoolApi api, String folder, String unreadOnly, int limit, int page, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTotalUnreadMessage");
      }
      // The defaults are folder "inbox", unreadOnly "yes", limit 0 and page 1; mask 15 calls
      // getTotalUnreadMessage("inbox", "yes", 0, 1), while mask 3 keeps the given limit and page.
      return api.getTotalUnreadMessage((mask & 1) != 0 ? "inbox" : folder, (mask & 2) != 0 ? "yes" : unreadOnly, (mask & 4) != 0 ? 0 : limit, (mask & 8) != 0 ? 1 : page);
    }

    // MessageRepository calls the two helpers above under these names.
    public static Single<ResponseWrapper<ApiEnvelope<MessageList>>> getMessages$default(SchoolApi api, String folder, String unreadOnly, int limit, int page, int mask, Object superCall) {
      return getMessages(api, folder, unreadOnly, limit, page, mask, superCall);
    }

    /**
     * Forwards to getTotalUnreadMessage, so the result is parsed as an UnreadMessageCount rather
     * than a MessageList.
     */
    public static Single<ResponseWrapper<ApiEnvelope<UnreadMessageCount>>> getMessageList$default(SchoolApi api, String folder, String unreadOnly, int limit, int page, int mask, Object superCall) {
      return getTotalUnreadMessage(api, folder, unreadOnly, limit, page, mask, superCall);
    }
  }
}
