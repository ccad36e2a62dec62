package app.engagement.action;

import android.content.Context;
import android.text.TextUtils;

import app.data.StringResources;
import app.data.SubjectRepository;

import com.jaldevio.sdk.request.model.request.ActivateSubjectRequest;
import com.jaldevio.sdk.request.model.request.GetTrainingAssessmentsRequest;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;
import com.jaldevio.sdk.request.model.response.TrainingAssessmentsResponse;

import d.a.a.b.l0.push.AuthToken;
import d.a.a.b.l0.push.PushMessageBatch;
import d.a.a.b.l0.push.PushMessageEntry;
import com.engagement.platform.core.action.push.StudyChangedEvent;
import com.engagement.platform.core.action.push.SubjectChangedEvent;
import com.engagement.platform.core.action.push.SubjectIdSavedEvent;
import app.data.util.ErrorLogger;
import app.data.util.EventBus;
import app.data.util.RequestCache;
import app.remote.ApiClient;
import app.remote.ResponseErrorMapper;
import app.model.Choice;
import app.model.FaqEntity;
import app.model.SecuritySettings;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.model.Translation;
import app.model.TranslationGroup;

import com.google.gson.Gson;

import h.z.v;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Subject and study operations built on SubjectRepository. Static checks read the stored subject
 * or study. Instance methods change a record's security settings and save the record through
 * getStore(). Network flows activate a subject or turn a study activation response into a
 * StudyRecord. Each RxJava subscription is added to disposables. Results go to the rest of the app
 * as events pushed onto EventBus.INSTANCE.relay: StudyChangedEvent, SubjectIdSavedEvent,
 * SubjectChangedEvent and AuthToken. Subject information for the server is queued in RequestCache
 * rather than sent at once.
 */
public class EngagementManager extends SubjectRepository {
    /** The subscriptions of this manager (the repository's list). */
    public List<Disposable> disposables = subscriptions;

    public EngagementManager(Context context) {
        super(context);
    }

    /** The stored hash of the active subject's PIN. */
    public static String getPin(Context context) {
        // Returns the same value as getSubjectId: the active subject's security.pin, or "" when
        // there is no subject or it has no security settings.
        return getSubjectId(context);
    }

    /**
     * Forms are filled only when the record has none cached. With a null list, one default batch
     * is built and run through buildStudyForms; otherwise the given list is used. The record is
     * saved in every case and returned for chaining.
     */
    public StudyRecord saveStudyRecord(List list, StudyRecord studyRecord) {
        if (studyRecord.cachedForms.isEmpty()) {
            if (list == null) {
                boolean autoGenerate = studyRecord.autoGenerate;
                List<FaqEntity> forms = studyRecord.cachedForms;
                List<TranslationGroup> translationGroups = studyRecord.cachedTranslations;
                ArrayList<PushMessageBatch> defaultMessages = new ArrayList<>();
                PushMessageBatch batch = new PushMessageBatch();
                batch.pageIndex = 0;
                PushMessageEntry entry = new PushMessageEntry();
                // Body and sender hold the same text, so both choices built from this entry carry
                // it. The title "EN" gets replaced only if some translation has "EN" as its key.
                entry.body = "Welcome to the Engagement Platform";
                entry.sender = "Welcome to the Engagement Platform";
                entry.read = true;
                entry.title = "EN";
                batch.items.add(entry);
                defaultMessages.add(batch);
                buildStudyForms(autoGenerate, forms, translationGroups, defaultMessages);
            } else {
                buildStudyForms(studyRecord.autoGenerate, studyRecord.cachedForms, studyRecord.cachedTranslations, list);
            }
        }
        getStore().save(studyRecord);
        return studyRecord;
    }

    /**
     * Works in two passes over the same messages. The first pass remembers the first non-null
     * translation text and rewrites each entry title that equals a translation key. The second
     * pass runs only if generate is set and that text is non-empty. It appends one FaqEntity per
     * batch to forms. Each entry adds a primary choice holding its body and a secondary choice
     * holding its sender. Example: key "EN" with text "Hi", and one batch with one "EN" entry,
     * gives one FaqEntity with choices titled "Hi".
     */
    public void buildStudyForms(boolean generate, List<FaqEntity> forms, List<TranslationGroup> translationGroups, List<PushMessageBatch> messages) {
        Iterator<TranslationGroup> groupIterator = translationGroups.iterator();
        String firstText = "";
        while (groupIterator.hasNext()) {
            for (Translation translation : groupIterator.next().translations) {
                // A text of "" is not null but leaves firstText empty, so a later text can still
                // fill it. The value only controls the check below.
                if (translation.text != null && firstText.isEmpty()) {
                    firstText = translation.text;
                }
                // Replace message titles that match a translation key with the translated text
                Iterator<PushMessageBatch> batchIterator = messages.iterator();
                // Entries with a null title are skipped. Keys are
                // checked in turn, so an already replaced title can match a later key and change
                // again.
                while (batchIterator.hasNext()) {
                    for (PushMessageEntry entry : batchIterator.next().items) {
                        if (entry.title != null && entry.title.equals(translation.key)) {
                            entry.title = translation.text;
                        }
                    }
                }
            }
        }
        // Forms are appended, never replaced. Calling this twice with generate set adds two sets,
        // and two batches of three entries add two FaqEntity objects with three choices on each
        // side.
        if (generate && !firstText.isEmpty()) {
            for (PushMessageBatch batch : messages) {
                FaqEntity faq = new FaqEntity();
                // Every entity and every choice gets a new random UUID, so repeated runs never
                // reuse ids.
                faq.id = UUID.randomUUID().toString();
                faq.pageIndex = batch.pageIndex;
                ArrayList<Choice> primaryChoices = new ArrayList<>();
                ArrayList<Choice> secondaryChoices = new ArrayList<>();
                for (PushMessageEntry entry : batch.items) {
                    Choice primary = new Choice();
                    primary.id = UUID.randomUUID().toString();
                    primary.read = entry.read;
                    primary.title = entry.title;
                    primary.text = entry.body;
                    // Each choice reads the clock on its own, so the primary and secondary
                    // timestamps of one entry may differ slightly.
                    primary.updatedAt = Calendar.getInstance().getTimeInMillis();
                    primaryChoices.add(primary);
                    Choice secondary = new Choice();
                    secondary.id = UUID.randomUUID().toString();
                    secondary.read = entry.read;
                    secondary.title = entry.title;
                    secondary.text = entry.sender;
                    secondary.updatedAt = Calendar.getInstance().getTimeInMillis();
                    secondaryChoices.add(secondary);
                }
                faq.primary = primaryChoices;
                faq.secondary = secondaryChoices;
                forms.add(faq);
            }
        }
    }

    /**
     * Pushes a new StudyChangedEvent onto the shared relay so that subscribers learn the study
     * changed.
     */
    public static void handleStudyActivated(StudyRecord studyRecord) {
        EventBus eventBus = EventBus.INSTANCE;
        StudyChangedEvent event = new StudyChangedEvent();
        eventBus.relay.onNext(event);
    }

    /**
     * subjectId goes through h_2.c before any network work. The record for id is fetched, and the
     * map step writes the result into security.pin, stamps the update time and saves the record,
     * all before observeOn, so the store write happens off the main thread. A SubjectIdSavedEvent
     * is published on the main thread only after that save. Errors go to ErrorLogger and send no
     * event.
     */
    public void bindSubject(String subjectId, String id) {
        String hash = h.j.e.h_2.c(subjectId);
        Disposable disposable = fetchSubject(id).map(subjectRecord -> {
            SecuritySettings security = subjectRecord.security;
            // security is used without a null check, so a record without security settings fails
            // here and the error goes to ErrorLogger.
            security.pin = hash;
            security.setUpdatedAt(Calendar.getInstance().getTimeInMillis());
            getStore().save(subjectRecord);
            return subjectRecord;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<SubjectRecord>) subjectRecord -> {
            EventBus eventBus = EventBus.INSTANCE;
            SubjectIdSavedEvent event = new SubjectIdSavedEvent();
            eventBus.relay.onNext(event);
        }, ErrorLogger::log);
        disposables.add(disposable);
    }

    /**
     * publishSubjectLoaded, publishSubjectSaved, publishSubjectCleared and publishSubjectReset all
     * push a new SubjectChangedEvent. Listeners therefore cannot tell from the event which one was
     * called.
     */
    public static void publishSubjectLoaded(SubjectRecord subjectRecord) {
        EventBus.INSTANCE.relay.onNext(new SubjectChangedEvent());
    }

    public static void publishSubjectSaved(SubjectRecord subjectRecord) {
        EventBus.INSTANCE.relay.onNext(new SubjectChangedEvent());
    }

    public static void publishSubjectCleared(SubjectRecord subjectRecord) {
        EventBus.INSTANCE.relay.onNext(new SubjectChangedEvent());
    }

    public static void publishSubjectReset(SubjectRecord subjectRecord) {
        EventBus.INSTANCE.relay.onNext(new SubjectChangedEvent());
    }

    /**
     * Turns the activation body into a StudyRecord with v.a. It then zips that record with the
     * training-assessments call, which is built from the record's studyId and studyCode. The zip
     * emits the study only after the assessment call emits, and a failed call ends the stream with
     * its error.
     */
    public Publisher parseStudyResponse(Response response) {
        StudyRecord studyRecord = v.a((ActivateStudyResponse) response.body());
        GetTrainingAssessmentsRequest request = new GetTrainingAssessmentsRequest(studyRecord.studyId, studyRecord.studyCode);
        Flowable<StudyRecord> studyFlowable = Flowable.just(studyRecord);
        return Flowable.zip(studyFlowable, ((ApiClient) this.api).getTrainingAssessments(this.context, request), (study, assessments) -> {
            // Training flags are applied only for a successful assessment response. Otherwise the
            // study passes through unchanged.
            if (study != null && assessments != null && assessments.isSuccessful()) {
                applyTrainingFlags(study, (TrainingAssessmentsResponse) assessments.body());
            }
            return study;
        });
    }

    /**
     * Returns statusCode of the subject loaded with code 1, the same lookup hasActiveSubject uses,
     * or -1 when no such subject is stored.
     */
    public static int getFingerprintSetupState(Context context) {
        SubjectRecord subject = loadSubjectByCode(context, 1);
        return subject != null ? subject.statusCode : -1;
    }

    /**
     * Returns the active subject's fingerprintLogin value, or -1 when no subject is loaded.
     */
    public static int getFingerprintChangeState(Context context) {
        SubjectRecord subject = loadActiveSubject(context);
        return subject != null ? subject.fingerprintLogin : -1;
    }

    /**
     * Stores the phone as given and stores the email after lower-casing it and passing it through
     * h_2.c. It then stamps the update time and saves the record. email and subjectRecord.security
     * must be non-null, or a NullPointerException is thrown. setSubjectContact takes the same
     * steps.
     */
    public SubjectRecord storeSubjectContact(String phone, String email, SubjectRecord subjectRecord) {
        SecuritySettings security = subjectRecord.security;
        security.contactPhone = phone;
        // The email is lower-cased before h_2.c sees it.
        security.contactEmail = h.j.e.h_2.c(email.toLowerCase());
        subjectRecord.security.setUpdatedAt(Calendar.getInstance().getTimeInMillis());
        getStore().save(subjectRecord);
        return subjectRecord;
    }

    /**
     * Same as storeSubjectContact, but it also sets security.pin to subjectId passed through
     * h_2.c.
     */
    public SubjectRecord storeSubjectFullContact(String subjectId, String phone, String email, SubjectRecord subjectRecord) {
        subjectRecord.security.pin = h.j.e.h_2.c(subjectId);
        SecuritySettings security = subjectRecord.security;
        security.contactPhone = phone;
        security.contactEmail = h.j.e.h_2.c(email.toLowerCase());
        subjectRecord.security.setUpdatedAt(Calendar.getInstance().getTimeInMillis());
        getStore().save(subjectRecord);
        return subjectRecord;
    }

    /**
     * Returns false both when no study is stored and when the stored study is not live.
     */
    public static boolean isStudyActive(Context context) {
        StudyRecord study = loadStudy(context);
        if (study != null) {
            return study.live;
        }
        return false;
    }

    /**
     * The same code-1 lookup as getFingerprintSetupState, reduced to whether the subject exists.
     */
    public static boolean hasActiveSubject(Context context) {
        return loadSubjectByCode(context, 1) != null;
    }

    /**
     * Returns true only if the active subject has security settings with a pin. TextUtils.isEmpty
     * treats a null pin and an empty pin the same way.
     */
    public static boolean hasSubjectId(Context context) {
        SubjectRecord subject = loadActiveSubject(context);
        if (subject != null) {
            SecuritySettings security = subject.security;
            if (!TextUtils.isEmpty(security != null ? security.pin : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same pin check as hasSubjectId, but for the subject with the given id.
     */
    public static boolean hasSubjectIdFor(Context context, String id) {
        SubjectRecord subject = loadSubjectById(context, id);
        if (subject != null) {
            SecuritySettings security = subject.security;
            if (!TextUtils.isEmpty(security != null ? security.pin : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both the email and the phone must be non-empty. Having only one of them gives false.
     */
    public static boolean hasSubjectContact(Context context) {
        SubjectRecord subject = loadActiveSubject(context);
        if (subject != null) {
            SecuritySettings security = subject.security;
            String email = security != null ? security.contactEmail : null;
            SecuritySettings security2 = subject.security;
            String phone = security2 != null ? security2.contactPhone : null;
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(phone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same contact check as hasSubjectContact, but for the subject with the given id.
     */
    public static boolean hasContactInfoFor(Context context, String id) {
        SubjectRecord subject = loadSubjectById(context, id);
        if (subject != null) {
            SecuritySettings security = subject.security;
            String email = security != null ? security.contactEmail : null;
            SecuritySettings security2 = subject.security;
            String phone = security2 != null ? security2.contactPhone : null;
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(phone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" when there is no active subject or it has no security settings. A stored null pin
     * is still returned as null.
     */
    public static String getSubjectId(Context context) {
        SecuritySettings security;
        SubjectRecord subject = loadActiveSubject(context);
        return (subject == null || (security = subject.security) == null) ? "" : security.pin;
    }

    /**
     * The same steps as storeSubjectContact: phone kept as given, lower-cased email passed through
     * h_2.c, timestamp set, record saved.
     */
    public SubjectRecord setSubjectContact(String phone, String email, SubjectRecord subjectRecord) {
        SecuritySettings security = subjectRecord.security;
        security.contactPhone = phone;
        security.contactEmail = h.j.e.h_2.c(email.toLowerCase());
        subjectRecord.security.setUpdatedAt(Calendar.getInstance().getTimeInMillis());
        getStore().save(subjectRecord);
        return subjectRecord;
    }

    /**
     * The same steps as storeSubjectFullContact, including pin set from subjectId through h_2.c.
     */
    public SubjectRecord setSubjectFullContact(String subjectId, String phone, String email, SubjectRecord subjectRecord) {
        subjectRecord.security.pin = h.j.e.h_2.c(subjectId);
        SecuritySettings security = subjectRecord.security;
        security.contactPhone = phone;
        security.contactEmail = h.j.e.h_2.c(email.toLowerCase());
        subjectRecord.security.setUpdatedAt(Calendar.getInstance().getTimeInMillis());
        getStore().save(subjectRecord);
        return subjectRecord;
    }

    /**
     * Builds the request from the record with v.a, sets its Environment to the primary study's
     * studyCode, and serializes it with Gson. The JSON is queued in RequestCache under the request
     * type name and the subject's id. Nothing is sent from here.
     */
    public void updateSubjectInformation(SubjectRecord subjectRecord) {
        UpdateSubjectInformationRequest request = v.a(subjectRecord);
        // loadPrimaryStudy() must return a study, or this line throws a NullPointerException
        // before anything is queued.
        request.Environment = loadPrimaryStudy().studyCode;
        String json = new Gson().toJson(request);
        RequestCache.INSTANCE.enqueue(this.context, "UpdateSubjectInformationRequest", json, subjectRecord.id);
    }

    /**
     * The code must be exactly six characters long. Otherwise the method only logs the length
     * error string and returns; "12345", for example, does nothing else. With no stored study the
     * method also returns without a request. A null code throws a NullPointerException at the
     * length check.
     */
    public void activateSubject(String code, String token, String credential) {
        if (code.length() != 6) {
            ErrorLogger.log(this.context.getString(StringResources.activation_subject_error_code_length));
        } else {
            StudyRecord study = loadStudy();
            if (study != null) {
                ActivateSubjectRequest request = new ActivateSubjectRequest(code, study.studyId, token, credential);
                Context context = this.context;
                int studyCode = study.studyCode;
                // subscribeOn runs the call on the io scheduler, and ResponseErrorMapper handles
                // each response. firstElement keeps only the first response. The save in the
                // following map runs before observeOn, so it happens off the main thread.
                Disposable disposable = ApiClient.buildApi(context).activateSubject(studyCode, request).toFlowable().subscribeOn(Schedulers.io()).map(ResponseErrorMapper.INSTANCE).firstElement().map(response -> {
                    // The body from v.a becomes the stored subject, with the caller's token and
                    // activated set, and replaces any earlier save through getStore().
                    SubjectRecord subject = v.a((ActivateSubjectResponse) ((Response) response).body());
                    subject.token = token;
                    subject.activated = true;
                    getStore().save(subject);
                    return response;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    EventBus eventBus = EventBus.INSTANCE;
                    AuthToken event = new AuthToken(token);
                    eventBus.relay.onNext(event);
                }, ErrorLogger::log);
                disposables.add(disposable);
            }
        }
    }
}
