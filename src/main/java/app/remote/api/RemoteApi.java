/*
 * Declares the remote service's HTTP endpoints for Retrofit, which ApiClient.buildApi turns into
 * one cached implementation with a Gson converter and an RxJava 2 call adapter; its interceptor
 * adds APIKey and Content-type headers to every call. Most methods send the environment number as
 * an Environment header, and some add a caller-supplied Authorization header. Each returns a
 * Single of a Retrofit Response, so an HTTP error status arrives as a normal emission; the shown
 * ApiClient calls then map it through ResponseErrorMapper, which throws for unsuccessful codes.
 * The default methods at the end only forward to annotated ones.
 */
package app.remote.api;

import com.jaldevio.sdk.request.model.CustomFieldApiModel;
import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel;
import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;
import com.jaldevio.sdk.request.model.request.ActivateSubjectRequest;
import com.jaldevio.sdk.request.model.request.EnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.ReEnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.SetSubjectCustomFieldsRequest;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.request.WithdrawSubjectRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;
import com.jaldevio.sdk.request.model.response.AllQuestionnaireDefinitionsResponse;
import com.jaldevio.sdk.request.model.response.EnrolSubjectResponse;
import com.jaldevio.sdk.request.model.response.GetStudyTranslationsResponse;
import com.jaldevio.sdk.request.model.response.GetSubjectInformationResponse;
import com.jaldevio.sdk.request.model.response.ReEnrolSubjectResponse;
import com.jaldevio.sdk.request.model.response.SetSubjectCustomFieldsResponse;
import com.jaldevio.sdk.request.model.response.SiteLoginResponse;
import com.jaldevio.sdk.request.model.response.SitePermissionsResponse;
import com.jaldevio.sdk.request.model.response.SiteSubjectsResponse;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;
import com.jaldevio.sdk.request.model.response.SubmitQuestionnaireResponse;
import com.jaldevio.sdk.request.model.response.UpdateSubjectInformationResponse;
import com.jaldevio.sdk.request.model.response.UserAuthorisedResponse;
import com.jaldevio.sdk.request.model.response.WithdrawSubjectResponse;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The remote API expressed in Retrofit.
 */
public interface RemoteApi {

    // Engagement

    @POST("api/Assessment/SubmitAssessment")
    Single<Response<SubmitQuestionnaireResponse>> submitQuestionnaire(
            @Header("Environment") int environment,
            @Body SubmitQuestionnaireRequestApiModel body);

    /**
     * Environment is an int header; Retrofit writes it with toString, so environment 2 is sent as
     * the header value "2".
     */
    @POST("api/Subject/ActivateSubject")
    Single<Response<ActivateSubjectResponse>> activateSubject(
            @Header("Environment") int environment,
            @Body ActivateSubjectRequest body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the configured base URL is dropped here, unlike relative paths such as
     * api/Subject/ActivateSubject.
     */
    @POST("/api/Subject/SetSubjectCustomFields")
    Single<Response<SetSubjectCustomFieldsResponse>> setSubjectCustomFields(
            @Header("Environment") int environment,
            @Body SetSubjectCustomFieldsRequest body);

    /**
     * The request object is serialized to a JSON body by the Gson converter set up in
     * ApiClient.buildApi.
     */
    @POST("api/Subject/UpdateSubjectInformation")
    Single<Response<UpdateSubjectInformationResponse>> updateSubjectInformation(
            @Header("Environment") int environment,
            @Body UpdateSubjectInformationRequest request);

    // //////////////
    //
    // Enrolment
    //
    // //////////////

    @GET("api/Study/GetStudyConfiguration")
    Single<Response<ActivateStudyResponse>> getStudyConfiguration(
            @Header("Environment") int environment,
            @Query("studyInstanceId") String studyInstanceId);

    /**
     * The Authorization value is sent exactly as given, with no scheme prefix added here; a null
     * value makes Retrofit omit the header.
     */
    @POST("api/Subject/EnrolSubject")
    Single<Response<EnrolSubjectResponse>> enrolSubject(
            @Header("Environment") int environment,
            @Header("Authorization") String authorization,
            @Body EnrolSubjectRequest request);

    /**
     * Same header pair as enrolSubject: Environment first, then the caller's Authorization token,
     * then the JSON body.
     */
    @POST("api/Subject/ReEnrol")
    Single<Response<ReEnrolSubjectResponse>> reEnrolSubject(
            @Header("Environment") int environment,
            @Header("Authorization") String authorization,
            @Body ReEnrolSubjectRequest request);

    @POST("api/Subject/Withdraw")
    Single<Response<WithdrawSubjectResponse>> withdrawSubject(
            @Header("Environment") int environment,
            @Header("Authorization") String authorization,
            @Body WithdrawSubjectRequest request);

    // //////////////
    //
    // Configuration
    //
    // //////////////

    @GET("api/Assessment/GetAllQuestionnaireDefinitions")
    Single<Response<AllQuestionnaireDefinitionsResponse>> getAllQuestionnaireDefinitions(
            @Header("Environment") int environment,
            @Query("studyInstanceId") String studyInstanceId,
            @Query("languageId") String languageId);

    @GET("api/Study/GetStudyTranslations")
    Single<Response<GetStudyTranslationsResponse>> getStudyTranslations(
            @Header("Environment") int environment,
            @Query("studyInstanceId") String studyInstanceId,
            @Query("languageId") String languageId,
            @Query("lastUpdateDateTime") String lastUpdateDateTime);

    /**
     * Here lastUpdateDateTime is a Date, which Retrofit writes with Date.toString() because the
     * Gson factory supplies no string converter; ApiClient.getTrainingAssessments passes new
     * Date(0), the epoch.
     */
    @GET("/api/Study/GetStudyCustomFields")
    Single<Response<List<CustomFieldApiModel>>> getStudyCustomFields(
            @Header("Environment") int environment,
            @Query("studyInstanceId") String studyInstanceId,
            @Query("lastUpdateDateTime") Date date);

    /**
     * Along with siteLogin, the only endpoint sending no Environment header, so only the
     * interceptor's headers are added.
     */
    @POST("api/Study/ActivateStudyConfiguration")
    Single<Response<ActivateStudyResponse>> activateStudyConfiguration(
            @Body ActivateStudyRequest request);

    // //////////////
    //
    // Site Support
    //
    // //////////////

    @POST("api/token")
    Single<Response<SiteLoginResponse>> siteLogin(
            @Body RequestBody loginRequest,
            @Header("GssoToken") String token);

    /**
     * Also reachable as getSubject below; no Authorization header is sent for this call.
     */
    @GET("api/Subject/GetSubjectInformation")
    Single<Response<GetSubjectInformationResponse>> getSubjectInformation(
            @Header("Environment") int environment,
            @Query("subjectId") String subjectId);

    /**
     * The Authorization header comes before the siteId query, and getSiteSubjects below forwards
     * its arguments in this same order.
     */
    @GET("api/Subject/GetSubjectsBySite")
    Single<Response<SiteSubjectsResponse>> getSubjectsBySite(
            @Header("Environment") int environment,
            @Header("Authorization") String authorization,
            @Query("siteId") String siteId);

    @GET("api/Site/GetSiteInstanceIds")
    Single<Response<SitePermissionsResponse>> getSiteInstanceIds(
            @Header("Environment") int environment,
            @Header("Authorization") String token,
            @Query("studyId") String studyId);

    /**
     * The fixed type=All stays in the URL and Retrofit appends the query values after it, e.g.
     * ...?type=All&subjectId=S1&studyInstanceId=I1.
     */
    @GET("api/Subject/GetSubjectJourney?type=All")
    Single<Response<SubjectJourneyResponse>> getSubjectJourney(
            @Header("Environment") int environment,
            @Query("subjectId") String subjectId,
            @Query("studyInstanceId") String studyInstanceId);

    /**
     * Same argument types as getSiteInstanceIds against a different endpoint, so swapping one call
     * for the other still compiles.
     */
    @GET("api/User/IsUserAuthorisedForStudy")
    Single<Response<UserAuthorisedResponse>> isUserAuthorisedForStudy(
            @Header("Environment") int environment,
            @Header("Authorization") String token,
            @Query("studyId") String studyId);

    /**
     * Passing null for subjectId or deviceId drops that parameter from the URL instead of sending
     * an empty one.
     */
    @GET("api/Subject/GetSubjectPushMessages")
    Single<Response<SubjectPushMessagesResponse>> getSubjectPushMessages(
            @Header("Environment") int environment,
            @Query("subjectId") String subjectId,
            @Query("deviceId") String deviceId);

    /**
     * Mirrors getStudyCustomFields for a subject but takes lastUpdateDateTime as a String, so the
     * caller controls its format; the leading slash again resolves from the host root.
     */
    @GET("/api/Subject/GetSubjectCustomFields")
    Single<Response<List<CustomFieldApiModel>>> getSubjectCustomFields(
            @Header("Environment") int environment,
            @Query("subjectId") String subjectId,
            @Query("lastUpdateDateTime") String lastUpdateDateTime);

    // //////////////
    //
    // Names the callers use for the endpoints above
    //
    // //////////////

    /** The study configuration of an activated study (GetStudyConfiguration). */
    default Single<Response<ActivateStudyResponse>> activateStudy(int environment, String studyInstanceId) {
        // Despite the name, this sends getStudyConfiguration's GET, not the activation POST; the
        // (int, String) argument types select this overload.
        return getStudyConfiguration(environment, studyInstanceId);
    }

    /** Activates a study by its activation code (ActivateStudyConfiguration). */
    default Single<Response<ActivateStudyResponse>> activateStudy(ActivateStudyRequest request) {
        // This overload posts to ActivateStudyConfiguration, so no Environment header is sent.
        return activateStudyConfiguration(request);
    }

    /** The server's copy of a subject (GetSubjectInformation). */
    default Single<Response<GetSubjectInformationResponse>> getSubject(int environment, String subjectId) {
        // Adds or changes no headers or arguments, so it behaves exactly like
        // getSubjectInformation.
        return getSubjectInformation(environment, subjectId);
    }

    /** The subjects of a site (GetSubjectsBySite). */
    default Single<Response<SiteSubjectsResponse>> getSiteSubjects(int environment, String authorization, String siteId) {
        // Arguments pass straight through, so the Authorization value must already be in the form
        // the server expects.
        return getSubjectsBySite(environment, authorization, siteId);
    }

    /** Sends a subject's changed details (UpdateSubjectInformation). */
    default Single<Response<UpdateSubjectInformationResponse>> updateSubjectInfo(int environment, UpdateSubjectInformationRequest request) {
        // Shorter-named alias; the Environment header and JSON body come from
        // updateSubjectInformation.
        return updateSubjectInformation(environment, request);
    }

}
