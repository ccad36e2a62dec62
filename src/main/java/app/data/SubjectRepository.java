/*
 * Reads and writes the local store's subjects, studies, questionnaires (Lesson), assessments,
 * timeline events and translations, and syncs some of them with the server. Static methods take a
 * Context and fetch the store from EngagementApplication.engineOf on every call. Instance methods
 * mostly go through store(), which keeps the store in a field after its first call. The sync
 * methods call ApiClient on the io scheduler and map errors through ResponseErrorMapper. They then
 * write the results to the store and post a response object on EventBus.INSTANCE's relay, so
 * listeners registered through subscribe learn that fresh data is stored.
 */
package app.data;

import android.content.Context;

import com.jaldevio.sdk.request.model.CustomFieldApiModel;
import com.jaldevio.sdk.request.model.EventApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;
import com.jaldevio.sdk.request.model.request.GetStudyRequest;
import com.jaldevio.sdk.request.model.request.GetSubjectJourneyRequest;
import com.jaldevio.sdk.request.model.request.GetSubjectRequest;
import com.jaldevio.sdk.request.model.request.GetTrainingAssessmentsRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.GetStudyTranslationsResponse;
import com.jaldevio.sdk.request.model.response.GetSubjectInformationResponse;
import com.jaldevio.sdk.request.model.response.SetSubjectCustomFieldsResponse;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.TrainingAssessmentsResponse;

import d.a.a.b.l0.questionnaire.QuestionnaireKey;
import app.data.util.Clock;
import app.data.util.ErrorLogger;
import app.data.util.EventBus;
import app.data.util.RequestCache;
import app.data.util.Submitter;
import app.remote.ApiClient;
import app.remote.ResponseErrorMapper;
import app.engagement.marker.ApiMarker;
import app.storage.QuestionnaireStatus;
import app.database.Database;
import app.storage.engine.QueryExecutor;
import app.model.AssessmentRecord;
import app.model.CustomFieldEntry;
import app.model.Event;
import app.model.FaqEntity;
import app.storage.model.Language;
import app.model.Lesson;
import app.model.SecuritySettings;
import app.model.StudyRecord;
import app.model.StudyTranslation;
import app.model.TranslationFetchState;
import app.storage.model.SubjectAttribute;
import app.model.SubjectRecord;
import app.model.Translation;
import app.model.TranslationGroup;
import app.query.Query;
import app.enrolment.model.DeleteMode;
import app.enrolment.model.EnrolmentStatus;

import h.z.v;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

import retrofit2.Response;

/**
 * Instance state is only what the constructors set plus the store that store() fills in, so the
 * static and instance variants of a lookup run the same query against the same store.
 */
public class SubjectRepository {
    public Context context;
    /**
     * Collects the disposables from syncSubjectJourney and subscribe; the disposable from
     * syncStudy is returned to the caller instead.
     */
    public List<Disposable> subscriptions;
    /**
     * syncStudy casts this to ApiClient, so an ApiMarker of another type fails there with a
     * ClassCastException.
     */
    public ApiMarker api;
    /**
     * Used only by syncStudy, which delivers its result on this scheduler rather than always on
     * the main thread.
     */
    public Scheduler scheduler;
    public Submitter settings;
    /**
     * Starts out null and is filled in by store() on first use; read it through store() instead of
     * directly.
     */
    public Database store;

    /**
     * Takes its collaborators from the caller, for example a test scheduler in place of the main
     * thread.
     */
    public SubjectRepository(Context context,
                             ApiMarker api2,
                             Scheduler scheduler2,
                             Submitter settings2) {
        this.context = context;
        this.subscriptions = new ArrayList<>();
        this.api = api2;
        this.scheduler = scheduler2;
        this.settings = settings2;
    }

    /**
     * Builds the default collaborators: a new ApiClient, the Android main-thread scheduler and a
     * new RequestCache as the Submitter.
     */
    public SubjectRepository(Context context) {
        ApiClient apiClient = new ApiClient();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        RequestCache requestCache = new RequestCache();
        this.context = context;
        this.subscriptions = new ArrayList<>();
        this.api = apiClient;
        this.scheduler = mainScheduler;
        this.settings = requestCache;
    }

    /**
     * The response is not read; subscribers receive a new, empty SetSubjectCustomFieldsResponse as
     * a signal that custom fields were saved.
     */
    public static void publishCustomFieldsSaved(Response response) {
        EventBus eventBus = EventBus.INSTANCE;
        SetSubjectCustomFieldsResponse event = new SetSubjectCustomFieldsResponse();
        eventBus.relay.onNext(event);
    }

    /**
     * Unfiltered query, so the result is whichever StudyRecord the executor's first returns.
     */
    public static StudyRecord loadStudy(Context context) {
        Database database = EngagementApplication.engineOf(context);
        Query<StudyRecord> query = Query.create(StudyRecord.class);
        return ((QueryExecutor) database).first(query);
    }

    public static List<TranslationGroup> loadTranslationGroups(Context context) {
        Database database = EngagementApplication.engineOf(context);
        Query<TranslationGroup> query = Query.create(TranslationGroup.class);
        return ((QueryExecutor) database).list(query);
    }

    /**
     * Static twin of the instance loadActiveSubject, for callers that have a Context but no
     * repository.
     */
    public static SubjectRecord loadActiveSubject(Context context) {
        Database database = EngagementApplication.engineOf(context);
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("IsActive", true);
        return ((QueryExecutor) database).first(query);
    }

    /** Opens the app's store for the context if it is not open yet. */
    public static void ensureInitialized(Context context) {
        EngagementApplication.engineOf(context);
    }

    /** The subject becomes the last one used in site mode (see loadLastSiteModeSubject). */
    public void selectSubject(String subjectId) {
        // A subject id that is not stored is ignored, and nothing is written.
        SubjectRecord record = loadSubject(subjectId);
        if (record != null) {
            // Wall-clock milliseconds, so the most recently selected subject holds the largest
            // value for loadLastSiteModeSubject's ordering.
            record.siteModeLastClicked = System.currentTimeMillis();
            store().save(record);
        }
    }

    public static Integer getStatusCode(SubjectRecord subjectRecord) {
        return subjectRecord.statusCode;
    }

    /**
     * Emits again each time the observed study changes; the mapping puts "" in place of a null
     * record so the name is never null.
     */
    public Flowable<String> observeStudyName() {
        Database database = store();
        Query<StudyRecord> query = Query.create(StudyRecord.class);
        return ((QueryExecutor) database).observe(query).map(s -> s != null ? s.name : "");
    }

    /**
     * subjectId must name a stored subject, because the record is used without a null check.
     */
    public void clearSubjectFlags(String subjectId) {
        Database database = EngagementApplication.engineOf(context);
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("Id", subjectId);
        SubjectRecord subject = ((QueryExecutor) database).first(query);
        subject.alreadyEnrolled = false;
        subject.unauthorised = false;
        EngagementApplication.engineOf(context).save(subject);
    }

    public Flowable<List<SubjectRecord>> observeNameChangePending() {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("NeedsNameChanging", true);
        return ((QueryExecutor) database).observeList(query);
    }

    /**
     * Counts, for the active subject, assessments that are completed (CompletedAt not 0) but not
     * yet submitted (SubmittedAt still 0). For example, with 3 completed assessments of which 1 is
     * submitted, the count is 2. flatMap starts a new inner query on each active-subject emission,
     * and the earlier ones keep emitting as well.
     */
    public Flowable<Integer> observePendingAssessmentCount() {
        return observeActiveSubject()
                .flatMap((Function<SubjectRecord, Publisher<List<AssessmentRecord>>>) subjectRecord -> {
                    Database database = store();
                    Query<AssessmentRecord> query = Query.create(AssessmentRecord.class);
                    query.whereEqual("SubjectId", subjectRecord.id);
                    query.whereNotEqual("CompletedAt", 0L);
                    query.whereEqual("SubmittedAt", 0L);
                    return ((QueryExecutor) database).observeList(query);
                }).map(List::size);
    }

    /**
     * Does nothing when there is no active subject or no stored study. The request's disposable is
     * not kept, so the call runs to completion or error on its own.
     */
    public static void syncSubjectInfo(Context context) {
        SubjectRecord activeSubject = loadActiveSubject(context);
        if (activeSubject != null) {
            String subjectId = activeSubject.id;
            // Holds the local security timestamp. It starts at 0 and is replaced with the stored
            // infoUpdated before the call starts, and SubjectInfoSaveAction receives it together
            // with the subject and context.
            AtomicReference<Long> clientUpdated = new AtomicReference<>(Long.valueOf(0L));
            // Re-reads the active subject by its record id, and the server request uses that
            // record's subjectId field, not the record id.
            SubjectRecord subjectRecord = loadSubjectById(context, subjectId);
            StudyRecord study = loadPrimaryStudy(context);
            if (study != null) {
                GetSubjectRequest getSubjectRequest = new GetSubjectRequest(subjectRecord.subjectId, study.environment);
                clientUpdated.set(subjectRecord.security.infoUpdated);
                // The chain, in order: the call runs on io, ResponseErrorMapper turns failed
                // responses into errors, SubjectInfoMapper and SubjectInfoSaveAction process and
                // store the result, and the event is then posted on the main thread. Any error
                // goes to ErrorLogger.log.
                ApiClient.create(context).getSubjectInformation(getSubjectRequest.Environment, getSubjectRequest.SubjectId)
                        .toFlowable()
                        .subscribeOn(Schedulers.io())
                        .map(ResponseErrorMapper.INSTANCE)
                        .map(SubjectInfoMapper.INSTANCE)
                        .map(new SubjectInfoSaveAction(subjectRecord, context, clientUpdated))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<GetSubjectInformationResponse>) res -> {
                            EventBus eventBus = EventBus.INSTANCE;
                            GetSubjectInformationResponse event = new GetSubjectInformationResponse();
                            eventBus.relay.onNext(event);
                        }, ErrorLogger::log);
            }
        }
    }

    public SubjectRecord loadActiveSubject() {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("IsActive", true);
        return ((QueryExecutor) database).first(query);
    }

    public static Integer getState(SubjectRecord subjectRecord) {
        return subjectRecord.state;
    }

    public StudyRecord loadStudy() {
        Database database = store();
        Query<StudyRecord> query = Query.create(StudyRecord.class);
        return ((QueryExecutor) database).first(query);
    }

    /**
     * Emits the active subject again whenever the query's result changes;
     * observePendingAssessmentCount is built on this.
     */
    public Flowable<SubjectRecord> observeActiveSubject() {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("IsActive", true);
        return ((QueryExecutor) database).observe(query);
    }

    /**
     * Reads the study once and treats a missing study as inactive.
     */
    public static boolean isStudyActive(Context context) {
        StudyRecord study = loadPrimaryStudy(context);
        return study != null && study.active;
    }

    /**
     * False when the subject has no attribute or the attribute holds no value.
     */
    public static boolean hasAttributeValue(SubjectRecord subjectRecord) {
        SubjectAttribute attribute = subjectRecord.attribute;
        return attribute != null && attribute.value != null;
    }

    public SubjectRecord loadSubject(String subjectId) {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("Id", subjectId);
        return ((QueryExecutor) database).first(query);
    }

    /**
     * Fetches the subject's journey and makes the stored events for that subject match the
     * server's list: events missing from the response are deleted and the received ones are saved.
     * A SubjectJourneyResponse carrying the subjectId is then posted so its listeners can reload
     * the timeline.
     */
    public void syncSubjectJourney(String subjectId) {
        SubjectRecord subject = loadSubject(subjectId);
        StudyRecord study = loadPrimaryStudy();
        // Skipped when the subject or the study is missing, or when the subject's state equals the
        // ENROLLED_DEVICE code.
        if (subject != null && study != null && subject.state != EnrolmentStatus.ENROLLED_DEVICE.code) {
            Context context = this.context;
            GetSubjectJourneyRequest getSubjectJourneyRequest = new GetSubjectJourneyRequest(subject.subjectId, study.studyInstanceId);
            int environment = study.environment;
            // firstElement takes only the first response. The map step runs on io and does all
            // store writes there, and only the event post moves to the main thread.
            Disposable subscription = ApiClient.create(context)
                    .getSubjectJourney(environment, getSubjectJourneyRequest.SubjectId, getSubjectJourneyRequest.StudyInstanceId)
                    .toFlowable()
                    .subscribeOn(Schedulers.io())
                    .map(ResponseErrorMapper.INSTANCE)
                    .firstElement()
                    .map(serverResponse -> {
                        // The body is assumed to be a SubjectJourneyResponse once
                        // ResponseErrorMapper has let the response through.
                        SubjectJourneyResponse body = (SubjectJourneyResponse) ((Response) serverResponse).body();
                        ArrayList<Event> events = new ArrayList<>();
                        for (EventApiModel model : body.Events) {
                            Event event = new Event();
                            event.id = model.Id;
                            event.name = model.Name;
                            // A Type that is not a number throws NumberFormatException. The whole
                            // map then fails before any delete or save, and the error reaches
                            // ErrorLogger.log.
                            int type = event.type = Integer.parseInt(model.Type);
                            String timeline = model.TimelineDateTime;
                            Date date;
                            // Timestamps come with or without milliseconds
                            try {
                                // The pattern has no zone, so the string is read in the device's
                                // default time zone. A value with milliseconds matches here; one
                                // without fails and falls through to the second pattern.
                                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(timeline);
                            } catch (ParseException e) {
                                try {
                                    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(timeline);
                                } catch (ParseException e1) {
                                    // An unparseable timestamp leaves the date null, but the event
                                    // is still stored.
                                    date = null;
                                }
                            }
                            // Both date fields get the same Date instance.
                            event.timelineDateTime = event.date = date;
                            // Events of type 2 are always visible
                            boolean visible = true;
                            if (type != 2) {
                                // For every type other than 2, visibility comes from the server's
                                // IsVisibleOnExternalUI flag.
                                visible = Boolean.valueOf(model.IsVisibleOnExternalUI);
                            }
                            event.visible = visible;
                            event.siteVisit = model.IsSiteVisit;
                            event.subjectId = subjectId;
                            // eventId and globalIdentifier both take the server's global
                            // identifier, while id takes the model's Id.
                            event.globalIdentifier = event.eventId = model.EventGlobalIdentifier;
                            events.add(event);
                        }

                        // Reads this subject's stored events to find the ones the server no longer
                        // lists.
                        Database database = store();
                        Query<Event> queryAll = new Query<>(Event.class);
                        queryAll.whereEqual("SubjectId", subjectId);
                        List<Event> oldEvent = ((QueryExecutor) database).list(queryAll);
                        // Compares ids pairwise between the stored and received lists. For
                        // example, stored {A, B, C} and received {B, C, D} give idsToBeDeleted
                        // {A}; B, C and D are then saved.
                        final ArrayList<String> idsToBeDeleted = new ArrayList<>();
                        for (Event oldEvents : oldEvent) {
                            boolean found = false;
                            for (Event newEvents : events) {
                                if (oldEvents.id.equals(newEvents.id)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                idsToBeDeleted.add(oldEvents.id);
                            }
                        }
                        // Uses DELETE_PARENT_ONLY here, unlike the DELETE_PARENT_WITH_CHILDREN
                        // that deleteRemovedQuestionnaires uses for lessons.
                        Database deleteStore = store();
                        DeleteMode deleteMode = DeleteMode.DELETE_PARENT_ONLY;
                        ((QueryExecutor) deleteStore).delete(Event.class, idsToBeDeleted, deleteMode);
                        // Saves every received event, including those already stored, so their
                        // fields take the server's values.
                        store().save(events);
                        return serverResponse;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(serverResponse -> {
                        EventBus eventBus = EventBus.INSTANCE;
                        SubjectJourneyResponse event = new SubjectJourneyResponse(subjectId);
                        eventBus.relay.onNext(event);
                    }, ErrorLogger::log);
            // Only this branch adds a disposable; when the guard fails nothing is requested or
            // stored.
            subscriptions.add(subscription);
        }
    }

    /**
     * Uses engineOf(context) directly rather than the cached store(); the events come back ordered
     * by TimelineDateTime.
     */
    public List<Event> loadTimeline(String subjectId) {
        Database database = EngagementApplication.engineOf(context);
        Query<Event> query = Query.create(Event.class);
        query.whereEqual("SubjectId", subjectId);
        query.orderBy("TimelineDateTime", true);
        return ((QueryExecutor) database).list(query);
    }

    public Flowable<SubjectRecord> observeSubjectById(String id) {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("Id", id);
        return ((QueryExecutor) database).observe(query);
    }

    /**
     * The subject must have a language (see hasLanguage); a null code is returned as "".
     */
    public static String getLanguageCode(SubjectRecord subject) {
        String code = subject.language.code;
        return code == null ? "" : code;
    }

    /**
     * Searches all subjects, active or not, ordered by SiteModeLastClicked, which selectSubject
     * sets to the current time.
     */
    public static SubjectRecord loadLastSiteModeSubject(Context context) {
        Database database = EngagementApplication.engineOf(context);
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.orderBy("SiteModeLastClicked", false);
        return ((QueryExecutor) database).first(query);
    }

    public static boolean hasLanguage(SubjectRecord subjectRecord) {
        return subjectRecord.language != null;
    }

    /**
     * Same result as loadStudy, but with the query capped at one row.
     */
    public static StudyRecord loadPrimaryStudy(Context context) {
        Database database = EngagementApplication.engineOf(context);
        Query<StudyRecord> query = Query.create(StudyRecord.class);
        query.limit = 1;
        return ((QueryExecutor) database).first(query);
    }

    /**
     * Finds the subject by its record id; the limit is set to the largest int, so the cap does not
     * restrict the query.
     */
    public static SubjectRecord loadSubjectById(Context context, String id) {
        Database database = EngagementApplication.engineOf(context);
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("Id", id);
        query.limit = Integer.MAX_VALUE;
        return ((QueryExecutor) database).first(query);
    }

    public StudyRecord loadPrimaryStudy() {
        Database database = store();
        Query<StudyRecord> query = Query.create(StudyRecord.class);
        query.limit = 1;
        return ((QueryExecutor) database).first(query);
    }

    /**
     * Merges the server's custom fields into subjectRecord by name and saves the record. For
     * example, stored {Height=1} and received {Height=2, Weight=3} give Height updated in place
     * and Weight appended. Two received fields with the same name collapse into one entry: the
     * first is appended, and the second then finds it and overwrites its value. result is returned
     * unchanged, so this fits as a map step in a response chain.
     */
    public Response saveCustomFields(String subjectId, SubjectRecord subjectRecord, Response result) {
        List body = (List) result.body();
        List<CustomFieldEntry> customFieldEntries = new ArrayList<>();
        for (CustomFieldApiModel customFieldApiModel : (List<CustomFieldApiModel>) body) {
            // A fresh formatter is built for each field; the pattern requires milliseconds, and
            // the device's default time zone applies.
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            // Defaults to the current time, which stays in place when LastUpdated does not parse;
            // the stack trace is printed and the field is still stored.
            Date lastUpdated = new Date();
            try {
                lastUpdated = sdf.parse(customFieldApiModel.LastUpdated);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            customFieldEntries.add(new CustomFieldEntry(
                    subjectId,
                    customFieldApiModel.Name,
                    customFieldApiModel.Value,
                    lastUpdated)
            );
        }

        for (CustomFieldEntry updated : customFieldEntries) {
            boolean isDuplicate = false;
            // subjectRecord.customFields must be a non-null list, because it is iterated and
            // appended to directly.
            for (CustomFieldEntry orig : subjectRecord.customFields) {
                if (orig.name.equals(updated.name)) {
                    orig.value = updated.value;
                    orig.lastUpdated = updated.lastUpdated;
                    isDuplicate = true;
                    break;
                }
            }
            if (!isDuplicate)
                subjectRecord.customFields.add(updated);
        }

        EngagementApplication.engineOf(context).save(subjectRecord);
        return result;
    }

    public static String getSubjectLabel(SubjectRecord record) {
        String label = record.label;
        return label == null ? "" : label;
    }

    /**
     * Does nothing when no subject is active.
     */
    public static void setStatusCode(Context context, int statusCode) {
        SubjectRecord subjectRecord = loadActiveSubject(context);
        if (subjectRecord != null) {
            subjectRecord.statusCode = statusCode;
            EngagementApplication.engineOf(context).save(subjectRecord);
        }
    }

    public Flowable<List<SubjectRecord>> observeAuthRequired() {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("NeedsAuthentication", true);
        return ((QueryExecutor) database).observeList(query);
    }

    /**
     * Calls loadPrimaryStudy twice, once for the null check and once for the flag.
     */
    public boolean isStudyActive() {
        return loadPrimaryStudy() != null && loadPrimaryStudy().active;
    }

    /**
     * code is used as the query's row limit on the active-subject query, and the first row is
     * returned. refreshStudyState calls the static twin with 1.
     */
    public SubjectRecord loadSubjectByCode(int code) {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("IsActive", true);
        query.limit = code;
        return ((QueryExecutor) database).first(query);
    }

    /**
     * Looks up a Lesson by its Id.
     */
    public Lesson loadQuestionnaire(String id) {
        Database database = store();
        Query<Lesson> query = Query.create(Lesson.class);
        query.whereEqual("Id", id);
        return ((QueryExecutor) database).first(query);
    }

    /**
     * The list's elements must be AssessmentRecords, because they are cast. The first element's
     * submittedAt is returned, or 0 for an empty list.
     */
    public static Long getFirstSubmittedAt(List list) {
        if(list.size()>0) {
            return ((AssessmentRecord) list.get(0)).submittedAt;
        } else return 0L;
    }

    /**
     * Deletes each stored lesson whose id is not among the study's lessons, together with its
     * children. It posts a QuestionnaireKey with the lesson's id and global identifier for each
     * deletion, so listeners can drop what they hold for it. The study is returned unchanged, so
     * this can sit in a map chain.
     */
    public static StudyRecord deleteRemovedQuestionnaires(Context context, StudyRecord study) {
        List<String> questionnaireIds = new ArrayList<>();
        for (Lesson lesson : study.lessons) {
            questionnaireIds.add(lesson.id);
        }
        // Matches every stored questionnaire that is no longer part of the study
        Query<Lesson> lessonQuery = Query.create(Lesson.class);
        // One Id-not-equal condition is added per lesson in the study; with no lessons in the
        // study, no condition is added.
        for (String id : questionnaireIds) {
            lessonQuery.whereNotEqual("Id", id);
        }

        final QueryExecutor store = (QueryExecutor) EngagementApplication.engineOf(context);
        List<Lesson> lessons = store.list(lessonQuery);
        for (Lesson lesson : lessons) {
            store.delete(lesson, DeleteMode.DELETE_PARENT_WITH_CHILDREN);
            EventBus eventBus = EventBus.INSTANCE;
            QuestionnaireKey questionnaireKey = new QuestionnaireKey(lesson.id, lesson.globalIdentifier);
            eventBus.relay.onNext(questionnaireKey);
        }
        return study;
    }

    /**
     * Saves the list that v.b returns for the response's translations, then stamps a translation
     * group with the current time and saves it. It returns every stored StudyTranslation ordered
     * by Key, not only the ones just saved.
     */
    public static List saveTranslations(Context context, String existingGroupId, String groupId,
                                        TranslationGroup group, GetStudyTranslationsResponse response) {
        List translations = v.b(response.Translations);
        EngagementApplication.engineOf(context).save(translations);
        // With a null existingGroupId a new group is created, and the passed group is ignored.
        // Otherwise the passed group is updated, so group must not be null in that case.
        if (existingGroupId == null) {
            group = new TranslationGroup();
            // When groupId is also null, the id falls back to one fixed UUID string, so each such
            // call reuses the same group id.
            group.id = groupId == null ? new UUID(0L, 0L).toString() : groupId;
        }
        group.updatedAt = Calendar.getInstance().getTime();
        EngagementApplication.engineOf(context).save(group);
        Database database = EngagementApplication.engineOf(context);
        Query<StudyTranslation> query = Query.create(StudyTranslation.class);
        query.orderBy("Key", true);
        return ((QueryExecutor) database).list(query);
    }

    /**
     * Fetches the store on first use and reuses it afterwards.
     */
    public Database store() {
        if (store == null)
            store = EngagementApplication.engineOf(this.context);
        return store;
    }

    /**
     * Returns null when no lesson has that global identifier.
     */
    public static String findQuestionnaireId(Context context, String globalIdentifier) {
        Database database = EngagementApplication.engineOf(context);
        Query<Lesson> query = Query.create(Lesson.class);
        query.whereEqual("QuestionnaireGlobalIdentifier", globalIdentifier);
        query.limit = 1;
        Lesson lesson = ((QueryExecutor) database).first(query);
        if (lesson != null) {
            return lesson.id;
        }
        return null;
    }

    public static SubjectRecord loadSubjectByCode(Context context, int code) {
        Database database = EngagementApplication.engineOf(context);
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("IsActive", true);
        query.limit = code;
        return ((QueryExecutor) database).first(query);
    }

    /**
     * Registers the consumer for events of eventType on EventBus.INSTANCE, delivered on the main
     * thread. The disposable is stored in subscriptions, and each call adds another registration.
     */
    public <CLASS_TYPE> void subscribe(Class<CLASS_TYPE> eventType, Consumer<CLASS_TYPE> consumer) {
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Disposable subscription = EventBus.INSTANCE.subscribe(eventType, mainScheduler, consumer);
        subscriptions.add(subscription);
    }

    /**
     * The daysAgo parameter is used only as the query's row limit on the active-subject query; the
     * stream emits the first matching subject.
     */
    public Flowable<SubjectRecord> observeSubjectsByCode(int daysAgo) {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("IsActive", true);
        query.limit = daysAgo;
        return ((QueryExecutor) database).observe(query);
    }

    public static QuestionnaireStatus getFirstSubmitted(List list) {
        if(list.size()>0) {
            return ((AssessmentRecord) list.get(0)).getStatus();
        } else
        return  QuestionnaireStatus.TODO;
    }

    public static QuestionnaireStatus getQuestionnaireStatus(Context context, String subject, String questionnaireId) {
        Calendar calendarStart = Clock.now();
        // The window runs from 00:00:00.001 to 23:59:59.999 of today, and both bounds are
        // exclusive. A record updated at 14:30 today is in range, while one updated at
        // 00:00:00.000 or 00:00:00.001 is not.
        calendarStart.set(GregorianCalendar.MILLISECOND,1);
        calendarStart.set(GregorianCalendar.SECOND,0);
        calendarStart.set(GregorianCalendar.MINUTE,0);
        calendarStart.set(GregorianCalendar.HOUR_OF_DAY,0);

        Calendar calendarEnd = Clock.now();
        calendarEnd.set(GregorianCalendar.MILLISECOND,999);
        calendarEnd.set(GregorianCalendar.SECOND,59);
        calendarEnd.set(GregorianCalendar.MINUTE,59);
        calendarEnd.set(GregorianCalendar.HOUR_OF_DAY,23);
        Database database = EngagementApplication.engineOf(context);
        Query<AssessmentRecord> query = Query.create(AssessmentRecord.class);
        query.whereEqual("SubjectId", subject);
        query.whereEqual("GlobalQuestionnaireId", questionnaireId);
        query.whereGreaterThan("LastUpdated", calendarStart.getTimeInMillis());
        query.whereLessThan("LastUpdated", calendarEnd.getTimeInMillis());
        // Newest first with a limit of one, so only the latest record in the window decides the
        // status.
        query.orderBy("LastUpdated", false);
        query.limit = 1;
        AssessmentRecord record = ((QueryExecutor) database).first(query);
        if(record!=null) {
            return record.getStatus();
        } else {
            return QuestionnaireStatus.TODO;
        }
    }

    /**
     * Observes the subject's submitted assessments (SubmittedAt not 0) as lists ordered by
     * SubmittedAt; toAssessmentStatus reads the first element of such a list.
     */
    public Publisher observeAssessments(SubjectRecord subjectRecord) {
        Database database = store();
        Query<AssessmentRecord> query = Query.create(AssessmentRecord.class);
        query.whereEqual("SubjectId", subjectRecord.id);
        query.whereNotEqual("SubmittedAt", 0L);
        query.orderBy("SubmittedAt", false);
        return ((QueryExecutor) database).observeList(query);
    }

    /**
     * Marks each lesson completed exactly when its global identifier is among those in the
     * training response, and clears the mark otherwise. The change is made in memory only and
     * nothing is saved here. It does nothing when the study, its lessons or the result is null.
     */
    public void applyTrainingFlags(StudyRecord study, TrainingAssessmentsResponse result) {
        if (study != null) {
            List<Lesson> lessons = study.lessons;
            if (lessons != null && result != null) {
                for (Lesson lesson : lessons) {
                    lesson.completed = result.getQuestionnaireGlobalIdentifiers().contains(lesson.globalIdentifier);
                }
            }
        }
    }

    /**
     * Fetches the study configuration and the subject's training assessments. zip pairs the first
     * emission of each, so both must answer before anything is saved. The training flags are
     * applied, ProfileSaveAction and ProfileUpdateAction run in order, and an
     * ActivateStudyResponse is posted on this.scheduler. Returns the subscription, or null when no
     * study is stored and nothing is requested.
     */
    public Disposable syncStudy(Context context) {
        StudyRecord study = loadStudy(context);
        if (study != null) {
            GetStudyRequest getStudyRequest = new GetStudyRequest(study.studyInstanceId, study.environment);
            GetTrainingAssessmentsRequest trainingRequest = new GetTrainingAssessmentsRequest(study.studyInstanceId, study.environment);
            return Flowable.zip(ApiClient.create(context).getStudyConfiguration(getStudyRequest.Environment, getStudyRequest.StudyInstanceId)
                            .toFlowable()
                            .subscribeOn(Schedulers.io())
                            .map(ResponseErrorMapper.INSTANCE)
                            .map(res -> v.a((ActivateStudyResponse) ((Response) res).body())),
                    ((ApiClient) api).getTrainingAssessments(context, trainingRequest),
                    (activeStudy, res) -> {
                        if (res != null) {
                            applyTrainingFlags((StudyRecord) activeStudy, (TrainingAssessmentsResponse) ((Response) res).body());
                        }
                        return activeStudy;
                    })
                    .map(new ProfileSaveAction(context))
                    .map(new ProfileUpdateAction(context))
                    .observeOn(scheduler)
                    .subscribe((Consumer<StudyRecord>) updatedStudy -> {
                        EventBus eventBus = EventBus.INSTANCE;
                        ActivateStudyResponse event = new ActivateStudyResponse();
                        eventBus.relay.onNext(event);
                    }, ErrorLogger::log);
        }
        return null;
    }

    /**
     * Prepares a study for storage. It fills an empty FAQ list with every stored FaqEntity, and
     * for the first active subject it swaps each lesson the subject has IN_PROGRESS today for the
     * stored lesson with the same global identifier. The study is then saved and returned for
     * chaining.
     */
    public static StudyRecord refreshStudyState(Context context, StudyRecord study) {
        List faqs = EngagementApplication.engineOf(context).list(FaqEntity.class, Integer.MAX_VALUE);
        if (study.faqs.isEmpty()) study.faqs.addAll(faqs);
        // Takes the first active subject; without one, the lessons are left as they came and only
        // the FAQ step applies.
        SubjectRecord subject = loadSubjectByCode(context, 1);
        if (subject != null) for (int i = 0; i < study.lessons.size(); i++) {
            Lesson lesson = study.lessons.get(i);
            // Questionnaires in progress today keep their stored copy
            if (getQuestionnaireStatus(context, subject.id, lesson.globalIdentifier) == QuestionnaireStatus.IN_PROGRESS) {
                List lessons = study.lessons;
                Database realm = EngagementApplication.engineOf(context);
                Query<Lesson> lessonQuery = Query.create(Lesson.class);
                lessonQuery.whereEqual("QuestionnaireGlobalIdentifier", lesson.globalIdentifier);
                // Replaces the list entry in place, so the index i keeps pointing at the same
                // position while the loop runs.
                lessons.set(i, ((QueryExecutor) realm).first(lessonQuery));
            }
        }
        EngagementApplication.engineOf(context).save(study);
        return study;
    }

    /**
     * Copies the server's name, journey group, state and language onto the subject and always
     * saves it. The language is the stored Language whose Id matches the response, so
     * response.Language must not be null.
     */
    public static GetSubjectInformationResponse updateSubjectInformation(SubjectRecord subjectRecord, Context context,
            AtomicReference clientUpdated, GetSubjectInformationResponse response) {
        subjectRecord.label = response.ClientFacingSubjectName;
        subjectRecord.journeyGroupId = response.JourneyGroupId;
        subjectRecord.state = response.State;
        Database database = EngagementApplication.engineOf(context);
        Query<Language> query = Query.create(Language.class);
        query.whereEqual("Id", response.Language.Id);
        subjectRecord.language = ((QueryExecutor) database).first(query);
        // Security details are only taken over when the server copy is newer than the local one
        if (response.SubjectSecurityInformation.InfoUpdated != null && clientUpdated.get() != null
                && response.SubjectSecurityInformation.InfoUpdated > (Long) clientUpdated.get()) {
            String pin = response.SubjectSecurityInformation.Pin;
            if (pin != null) {
                subjectRecord.security.pin = pin;
            }
            SubjectInformationApiModel security = response.SubjectSecurityInformation;
            String answer = security.SecurityAnswer;
            // The answer and the question are copied only as a pair; an answer without a question
            // changes neither.
            if (answer != null) {
                String question = security.SecurityQuestion;
                if (question != null) {
                    SecuritySettings securitySettings = subjectRecord.security;
                    securitySettings.securityAnswer = answer;
                    securitySettings.securityQuestion = question;
                }
            }
            SubjectInformationApiModel latest = response.SubjectSecurityInformation;
            // The stored timestamp moves forward only when pin, answer and question are all
            // present. If any is missing, the next sync compares against the old value and takes
            // the details again.
            if (latest.Pin != null && latest.SecurityAnswer != null && latest.SecurityQuestion != null) {
                subjectRecord.security.markInfoUpdated(latest.InfoUpdated);
            }
        }
        EngagementApplication.engineOf(context).save(subjectRecord);
        return response;
    }

    /**
     * subjectId must name a stored subject. The name is saved first; the subject is then read
     * again and saved with the label, so both fields end up holding the new value.
     */
    public void updateSubjectName(String subjectId, String label) {
        Database database = store();
        Query<SubjectRecord> query = Query.create(SubjectRecord.class);
        query.whereEqual("Id", subjectId);
        SubjectRecord subject = ((QueryExecutor) database).first(query);
        subject.name = label;
        EngagementApplication.engineOf(context).save(subject);
        SubjectRecord subjectRecord = loadSubject(subjectId);
        subjectRecord.label = label;
        EngagementApplication.engineOf(context).save(subjectRecord);
    }

    /**
     * Repeats the steps of saveTranslations, so a change to one has to be made in the other as
     * well.
     */
    public static List storeTranslations(Context context, String existingGroupId, String groupId,
                                         TranslationGroup group, GetStudyTranslationsResponse response) {
        List translations = v.b(response.Translations);
        EngagementApplication.engineOf(context).save(translations);
        if (existingGroupId == null) {
            group = new TranslationGroup();
            group.id = groupId == null ? new UUID(0L, 0L).toString() : groupId;
        }
        group.updatedAt = Calendar.getInstance().getTime();
        EngagementApplication.engineOf(context).save(group);
        Database database = EngagementApplication.engineOf(context);
        Query<StudyTranslation> query = Query.create(StudyTranslation.class);
        query.orderBy("Key", true);
        return ((QueryExecutor) database).list(query);
    }

    public Database getStore() {
        return store();
    }

    /** The active subject, read now. */
    public SubjectRecord getSubjectSync() {
        return loadActiveSubject();
    }

    /**
     * Same lookup as getSubjectSync.
     */
    public SubjectRecord getSubject() {
        return loadActiveSubject();
    }

    /**
     * Delegates to loadSubjectByCode, where code is the row limit on the active-subject query.
     */
    public SubjectRecord loadActiveSubjectByCode(int code) {
        return loadSubjectByCode(code);
    }

    /**
     * Delegates to loadTimeline for that subject.
     */
    public List<Event> getEventsSync(String subjectId) {
        return loadTimeline(subjectId);
    }

    /** The stored subject once, as it is now; nothing when it is not stored. */
    public Flowable<SubjectRecord> fetchSubject(String id) {
        return observeSubjectById(id).take(1);
    }

    /**
     * Reads the live flag, which is separate from the active flag that isStudyActive checks; a
     * missing study counts as not live.
     */
    public boolean isStudyLive() {
        StudyRecord study = loadPrimaryStudy();
        return study != null && study.live;
    }

    public static String getQuestionnaireId(Context context, String globalIdentifier) {
        return findQuestionnaireId(context, globalIdentifier);
    }

    /** How the active subject signed in (1 fingerprint, 0 PIN); its status code keeps the fingerprint setup. */
    public static void setFingerprintState(Context context, int state) {
        SubjectRecord subjectRecord = loadActiveSubject(context);
        if (subjectRecord != null) {
            subjectRecord.fingerprintLogin = state;
            EngagementApplication.engineOf(context).save(subjectRecord);
        }
    }

    /** The status of the latest of the assessments (ordered newest first), TODO when there is none. */
    public static QuestionnaireStatus toAssessmentStatus(List<AssessmentRecord> assessments) {
        return getFirstSubmitted(assessments);
    }

    /**
     * saveTranslations for a language whose last fetch state is known (null when it was never
     * fetched, which creates its group).
     */
    public static List saveFetchedTranslations(Context context, String lastUpdate, String languageId,
                                               TranslationFetchState state, GetStudyTranslationsResponse response) {
        return saveTranslations(context, lastUpdate, languageId, state == null ? null : state.group, response);
    }

    /** The active subject, whose status code (its fingerprint setup) callers check. */
    public static SubjectRecord loadSubjectState(Context context) {
        return loadActiveSubject(context);
    }

    /** Whether an activated subject is stored on this device. */
    public static boolean isSynced(Context context) {
        // Requires both an active subject and its activated flag.
        SubjectRecord subject = loadActiveSubject(context);
        return subject != null && subject.activated;
    }
}
