/*
 * Serves a study subject's push messages, questionnaires, site visits and pending assessments as
 * observable lists read from the local Database. Along the way it starts remote syncs that write
 * fresh data back into that store, so those lists can refresh. Remote calls run on the io
 * scheduler and either post a signal on the shared EventBus or only persist their results, and
 * errors go to ErrorLogger. Instance methods add their subscriptions to the inherited
 * subscriptions collection, while the static fetchPushMessages hands its Disposable to the caller.
 */
package app.engagement.action;

import android.content.Context;

import com.jaldevio.sdk.request.model.MessageApiModel;
import com.jaldevio.sdk.request.model.request.AllQuestionnaireDefinitionRequest;
import com.jaldevio.sdk.request.model.request.GetSubjectPushMessagesRequest;
import com.jaldevio.sdk.request.model.request.GetTrainingAssessmentsRequest;
import com.jaldevio.sdk.request.model.response.AllQuestionnaireDefinitionsResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;
import com.jaldevio.sdk.request.model.response.TrainingAssessmentsResponse;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import d.a.a.b.l0.questionnaire.QuestionnaireKey;
import app.data.util.ErrorLogger;
import app.data.util.EventBus;
import app.storage.QuestionnaireStatus;
import app.enrolment.model.DeleteMode;
import app.enrolment.model.EnrolmentStatus;
import app.model.AssessmentRecord;
import app.model.Event;
import app.model.Lesson;
import app.model.Session;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.query.Query;
import app.database.Database;
import app.remote.ApiClient;
import app.remote.ResponseErrorMapper;

import h.z.v;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class QuestionnaireRepository extends SubjectRepository {

    public QuestionnaireRepository(Context context) {
        super(context);
    }

    /**
     * Starts one push-message download for the active subject and returns its Disposable, or null
     * when there is no subject or its enrolmentStatus equals the ENROLLED_DEVICE code, so callers
     * must check for null. Only the first response is taken; it passes through ResponseErrorMapper
     * and ResponseSaveAction off the main thread, and on success a new, empty
     * SubjectPushMessagesResponse is posted on the main thread as a change signal rather than the
     * received body.
     */
    public static Disposable fetchPushMessages(Context context) {
        SubjectRecord subject = loadActiveSubject(context);
        if (subject == null) {
            return null;
        }
        if (subject.enrolmentStatus == EnrolmentStatus.ENROLLED_DEVICE.code) {
            return null;
        }
        GetSubjectPushMessagesRequest request = new GetSubjectPushMessagesRequest(
                subject.subjectCode,
                subject.deviceId);
        int studyId = loadPrimaryStudy(context).environment;
        return ApiClient.buildApi(context).getSubjectPushMessages(studyId, request.SubjectId, request.DeviceId)
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .map(ResponseErrorMapper.INSTANCE)
                .firstElement()
                .map(new ResponseSaveAction(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> EventBus.instance.bus.onNext(new SubjectPushMessagesResponse()), ErrorLogger::log);
    }

    /**
     * Each call also starts a push sync, so subscribers get the stored sessions now and the
     * downloaded ones once saved; deleted sessions are excluded and order follows SentTime.
     */
    public Flowable<List<Session>> loadMessages(boolean ascending) {
        startPushSync();
        Database executor = EngagementApplication.engineOf(context);
        Query query = Query.create(Session.class);
        query.whereEqual("IsDeleted", false);
        query.orderField = "SentTime";
        query.orderAscending = ascending;
        return executor.observeList(query);
    }

    /**
     * Only the first matching record is deleted, and only one whose CompletedAt is still zero, so
     * finished records with the same questionnaire id stay; its children are deleted with it.
     */
    public void removeQuestionnaire(String questionnaireId) {
        Database store = getStore();
        Query query = Query.create(AssessmentRecord.class);
        query.whereEqual("QuestionnaireId", questionnaireId);
        query.whereEqual("CompletedAt", 0L);
        AssessmentRecord record = (AssessmentRecord) store.first(query);
        getStore().delete(record, DeleteMode.DELETE_PARENT_WITH_CHILDREN);
    }

    /**
     * Both remote calls are made only when a subject and a study are found. The stored
     * questionnaires are returned either way, all of them, loaded to a depth of 2.
     */
    public Flowable<List<Lesson>> loadQuestionnaires() {
        SubjectRecord subject = loadActiveSubjectByCode(2);
        StudyRecord record = loadPrimaryStudy();
        if (subject != null && record != null) {
            AllQuestionnaireDefinitionRequest questionnairesRequest = new AllQuestionnaireDefinitionRequest(
                    record.studyInstanceId,
                    subject.language.code);
            int studyId = record.environment;
            Flowable<? extends Response> questionnairesCall = ApiClient.buildApi(context)
                    .getAllQuestionnaireDefinitions(studyId, questionnairesRequest.StudyInstanceId, questionnairesRequest.LanguageId)
                    .toFlowable()
                    .subscribeOn(Schedulers.io())
                    .map(ResponseErrorMapper.INSTANCE);

            // The training-assessment call goes through the api field and is zipped with the
            // definitions call, so the block below runs only after both have emitted.
            Flowable<? extends Response> trainingAssessmentCall = ((ApiClient) api).getTrainingAssessments(context,
                    new GetTrainingAssessmentsRequest(
                            record.studyInstanceId,
                            record.environment));

            Disposable subscription = Flowable.zip(questionnairesCall, trainingAssessmentCall, (response, query) -> {
                ArrayList<Lesson> questionnaires = (ArrayList<Lesson>) v.a(((AllQuestionnaireDefinitionsResponse) response.body()).Questionaires);

                // Collects the stored questionnaires that are no longer part of the response.
                Query previousState = Query.create(Lesson.class);
                // Each fetched id is excluded from previousState, and a questionnaire whose status
                // is IN_PROGRESS is swapped for the stored Lesson whose global identifier equals
                // its title, so the save below does not replace one the subject is part way
                // through.
                for (int index = 0; index < questionnaires.size(); index++) {
                    Lesson questionnaire = questionnaires.get(index);
                    previousState.whereNotEqual("Id", questionnaire.id);

                    QuestionnaireStatus status = getQuestionnaireStatus(context, subject.subjectId, questionnaire.title);
                    if (status == QuestionnaireStatus.IN_PROGRESS) {
                        Database executor = EngagementApplication.engineOf(context);
                        Query currentQuery = Query.create(Lesson.class);
                        currentQuery.whereEqual("QuestionnaireGlobalIdentifier", questionnaire.title);
                        Lesson current = (Lesson) executor.first(currentQuery);
                        questionnaires.set(index, current);
                    }
                }

                // Completion flags are set only when the training call succeeded with a body; a
                // questionnaire counts as completed when its title is among the returned global
                // identifiers.
                if (query != null && query.isSuccessful() && query.body() != null) {
                    for (Lesson item : questionnaires) {
                        item.completed = ((TrainingAssessmentsResponse) query.body())
                                .getQuestionnaireGlobalIdentifiers()
                                .contains(item.title);
                    }
                }

                // Saving first and then deleting each stored Lesson absent from the response makes
                // the store follow the server; every removal posts a QuestionnaireKey so listeners
                // can react.
                getStore().saveAll(questionnaires);
                for (final Lesson item : (List<Lesson>) getStore().list(previousState)) {
                    getStore().delete(item, DeleteMode.DELETE_PARENT_WITH_CHILDREN);
                    EventBus.instance.bus.onNext(new QuestionnaireKey(item.id, item.title));
                }
                return response;
            }).observeOn(scheduler).subscribe(IgnoreResponseAction.INSTANCE, ErrorLogger::log);
            // Held with the repository's other syncs in the inherited subscriptions collection.
            subscriptions.add(subscription);
        }
        return getStore().observeLimit(Lesson.class, 2);
    }

    public void startPushSync() {
        Disposable subscription = fetchPushMessages(context);
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    /**
     * Matches the subject's records with a nonzero CompletedAt and a zero SubmittedAt, that is,
     * finished but not yet submitted.
     */
    public Publisher queryIncompleteQuestionnaires(SubjectRecord subject) {
        Database store = getStore();
        Query query = Query.create(AssessmentRecord.class);
        query.whereEqual("SubjectId", subject.subjectId);
        query.whereNotEqual("CompletedAt", 0L);
        query.whereEqual("SubmittedAt", 0L);
        return store.observeList(query);
    }

    /**
     * Saves the response's messages as Sessions, keeping the revoked and remembered flags of any
     * stored message with the same id; new ones start with both false. Icon is parsed into
     * retries, so a non-numeric Icon throws NumberFormatException before anything is saved. The
     * response is returned unchanged for chaining.
     */
    public static Response saveMessages(Context context, Response response) {

        Database executor = EngagementApplication.engineOf(context);
        // All stored sessions are loaded once, using Integer.MAX_VALUE as the limit, so the flag
        // lookup below scans memory instead of querying per message.
        List<Session> list = executor.list(Session.class, Integer.MAX_VALUE);

        SubjectPushMessagesResponse entry = (SubjectPushMessagesResponse) response.body();
        List<Session> more = new ArrayList<>();

        for (MessageApiModel mess : entry.Messages) {
            Session record = new Session();
            record.id = mess.Id;
            record.token = mess.Name;
            record.deviceId = mess.Content;
            record.expiresAt = mess.SentTime;
            record.revoked = false;
            record.remembered = false;

            String buffer = mess.Icon;
            record.retries = Integer.parseInt(buffer);

            // Keeps the local flags of messages that are already stored.
            for (Session item : list) {
                if (item.id.equals(record.id)) {
                    record.revoked = item.revoked;
                    record.remembered = item.remembered;
                }
            }

            more.add(record);
        }
        EngagementApplication.engineOf(context).saveAll(more);
        return response;
    }

    /**
     * ascending is unboxed, so null throws NullPointerException; a journey sync starts only when
     * an active subject exists, and the list holds visible site-visit events ordered by
     * TimelineDateTime.
     */
    public Flowable<List<Event>> loadSiteVisits(Boolean ascending) {
        SubjectRecord record = loadActiveSubject();
        if (record != null) {
            syncSubjectJourney(record.subjectId);
        }

        Database executor = EngagementApplication.engineOf(context);
        Query query = Query.create(Event.class);
        query.whereEqual("IsSiteVisit", true);
        query.whereEqual("IsVisibleOnExternalUI", true);
        query.orderBy("TimelineDateTime", ascending.booleanValue());
        return executor.observeList(query);
    }

    /** How many site visits the subject's journey has. */
    public Flowable<Integer> countSiteVisits() {
        // Goes through loadSiteVisits, so each call also starts a journey sync, and a size is
        // emitted for every list the query emits.
        return loadSiteVisits(true).map(List::size);
    }

    public Flowable<SubjectRecord> getSubjectRecords() {
        return observeActiveSubject();
    }

    /** The subject's completed questionnaires still waiting to be sent. */
    public Publisher<List<AssessmentRecord>> getQueuedAssessments(SubjectRecord subject) {
        return queryIncompleteQuestionnaires(subject);
    }
}
