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

import j.b.p_2;

import java.util.Date;
import java.util.List;

import n.g0;

import q.c0;
import q.k0.e;
import q.k0.h_2;
import q.k0.l_2;
import q.k0.q_2;

/**
 * The remote API expressed in Retrofit.
 */
public interface RemoteApi {

    // Engagement

    @l_2("api/Assessment/SubmitAssessment")
    p_2<c0<SubmitQuestionnaireResponse>> submitQuestionnaire(
            @h_2("Environment") int environment,
            @q.k0.a SubmitQuestionnaireRequestApiModel body);

    /**
     * Unlike the enrolment calls, this one sends no Authorization value, only the environment and
     * the body.
     */
    @l_2("api/Subject/ActivateSubject")
    p_2<c0<ActivateSubjectResponse>> activateSubject(
            @h_2("Environment") int environment,
            @q.k0.a ActivateSubjectRequest body);

    /**
     * Unlike most paths here, this one starts with '/'. Retrofit resolves such a path against the
     * host root rather than against the base URL's path.
     */
    @l_2("/api/Subject/SetSubjectCustomFields")
    p_2<c0<SetSubjectCustomFieldsResponse>> setSubjectCustomFields(
            @h_2("Environment") int environment,
            @q.k0.a SetSubjectCustomFieldsRequest body);

    @l_2("api/Subject/UpdateSubjectInformation")
    p_2<c0<UpdateSubjectInformationResponse>> updateSubjectInformation(
            @h_2("Environment") int environment,
            @q.k0.a UpdateSubjectInformationRequest request);

    // //////////////
    //
    // Enrolment
    //
    // //////////////

    @e("api/Study/GetStudyConfiguration")
    p_2<c0<ActivateStudyResponse>> getStudyConfiguration(
            @h_2("Environment") int environment,
            @q_2("studyInstanceId") String studyInstanceId);

    /**
     * Enrolment, re-enrolment and withdrawal all require an Authorization value in addition to the
     * environment.
     */
    @l_2("api/Subject/EnrolSubject")
    p_2<c0<EnrolSubjectResponse>> enrolSubject(
            @h_2("Environment") int environment,
            @h_2("Authorization") String authorization,
            @q.k0.a EnrolSubjectRequest request);

    @l_2("api/Subject/ReEnrol")
    p_2<c0<ReEnrolSubjectResponse>> reEnrolSubject(
            @h_2("Environment") int environment,
            @h_2("Authorization") String authorization,
            @q.k0.a ReEnrolSubjectRequest request);

    @l_2("api/Subject/Withdraw")
    p_2<c0<WithdrawSubjectResponse>> withdrawSubject(
            @h_2("Environment") int environment,
            @h_2("Authorization") String authorization,
            @q.k0.a WithdrawSubjectRequest request);

    // //////////////
    //
    // Configuration
    //
    // //////////////

    @e("api/Assessment/GetAllQuestionnaireDefinitions")
    p_2<c0<AllQuestionnaireDefinitionsResponse>> getAllQuestionnaireDefinitions(
            @h_2("Environment") int environment,
            @q_2("studyInstanceId") String studyInstanceId,
            @q_2("languageId") String languageId);

    /**
     * The parameter order is id, language, then lastUpdateDateTime. ApiClient.getStudyTranslations
     * reorders its own arguments to match.
     */
    @e("api/Study/GetStudyTranslations")
    p_2<c0<GetStudyTranslationsResponse>> getStudyTranslations(
            @h_2("Environment") int environment,
            @q_2("studyInstanceId") String studyInstanceId,
            @q_2("languageId") String languageId,
            @q_2("lastUpdateDateTime") String lastUpdateDateTime);

    /**
     * Starts with '/', so it resolves against the host root. The date is a Date here, while the
     * subject variant takes a String; ApiClient passes epoch to fetch every field.
     */
    @e("/api/Study/GetStudyCustomFields")
    p_2<c0<List<CustomFieldApiModel>>> getStudyCustomFields(
            @h_2("Environment") int environment,
            @q_2("studyInstanceId") String studyInstanceId,
            @q_2("lastUpdateDateTime") Date date);

    /**
     * The only call here that sends no Environment value; everything travels in the body.
     */
    @l_2("api/Study/ActivateStudyConfiguration")
    p_2<c0<ActivateStudyResponse>> activateStudyConfiguration(
            @q.k0.a ActivateStudyRequest request);

    // //////////////
    //
    // Site Support
    //
    // //////////////

    @l_2("api/token")
    p_2<c0<SiteLoginResponse>> siteLogin(
            @q.k0.a g0 loginRequest,
            @h_2("GssoToken") String token);

    /**
     * Needs only the environment and subject id; no Authorization value is sent.
     */
    @e("api/Subject/GetSubjectInformation")
    p_2<c0<GetSubjectInformationResponse>> getSubjectInformation(
            @h_2("Environment") int environment,
            @q_2("subjectId") String subjectId);

    /**
     * The site-scoped calls below (subjects, site ids, authorisation check) each carry an
     * Authorization value.
     */
    @e("api/Subject/GetSubjectsBySite")
    p_2<c0<SiteSubjectsResponse>> getSubjectsBySite(
            @h_2("Environment") int environment,
            @h_2("Authorization") String authorization,
            @q_2("siteId") String siteId);

    @e("api/Site/GetSiteInstanceIds")
    p_2<c0<SitePermissionsResponse>> getSiteInstanceIds(
            @h_2("Environment") int environment,
            @h_2("Authorization") String token,
            @q_2("studyId") String studyId);

    /**
     * "type=All" is fixed in the path, so every call requests the full journey; callers cannot
     * narrow it.
     */
    @e("api/Subject/GetSubjectJourney?type=All")
    p_2<c0<SubjectJourneyResponse>> getSubjectJourney(
            @h_2("Environment") int environment,
            @q_2("subjectId") String subjectId,
            @q_2("studyInstanceId") String studyInstanceId);

    @e("api/User/IsUserAuthorisedForStudy")
    p_2<c0<UserAuthorisedResponse>> isUserAuthorisedForStudy(
            @h_2("Environment") int environment,
            @h_2("Authorization") String token,
            @q_2("studyId") String studyId);

    @e("api/Subject/GetSubjectPushMessages")
    p_2<c0<SubjectPushMessagesResponse>> getSubjectPushMessages(
            @h_2("Environment") int environment,
            @q_2("subjectId") String subjectId,
            @q_2("deviceId") String deviceId);

    /**
     * Starts with '/', like the study custom-fields path. Here lastUpdateDateTime is passed as a
     * String rather than a Date.
     */
    @e("/api/Subject/GetSubjectCustomFields")
    p_2<c0<List<CustomFieldApiModel>>> getSubjectCustomFields(
            @h_2("Environment") int environment,
            @q_2("subjectId") String subjectId,
            @q_2("lastUpdateDateTime") String lastUpdateDateTime);

}
