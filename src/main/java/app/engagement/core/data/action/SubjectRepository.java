/*
 * Keeps the device-side state for site-user login and subject enrolment. It stores users with
 * their tokens and site permissions, merges server responses into stored records, and queues
 * enrolment, re-enrolment and withdrawal requests as JSON for later sending. Results reach the UI
 * as flag objects posted on EventBus.instance.subject, not as return values, so callers of the
 * login methods must listen on the bus. The most recently updated user acts as shared state: the
 * enrolment, withdrawal, site-subject and resend calls take their access token or name from
 * findLatestUser. A login or offline fallback must therefore save that user before these calls
 * run. Reads the UI watches are returned as Flowables over store queries.
 */
package app.engagement.core.data.action;

import android.content.Context;

import com.jaldevio.sdk.request.model.EnrolmentCapturePointApiModel;
import com.jaldevio.sdk.request.model.SitePermissionApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;
import com.jaldevio.sdk.request.model.request.EnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.ReEnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.SiteSubjectsRequest;
import com.jaldevio.sdk.request.model.request.WithdrawSubjectRequest;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;
import com.jaldevio.sdk.request.model.response.SiteLoginResponse;
import com.jaldevio.sdk.request.model.response.SitePermissionsResponse;
import com.jaldevio.sdk.request.model.response.SiteSubjectsResponse;
import com.jaldevio.sdk.request.model.response.UserAuthorisedResponse;

import app.engagement.core.data.action.flags.CompletionFlag;
import d.a.a.b.l0.flags.CountFlag;
import d.a.a.b.l0.flags.EnabledFlag;
import d.a.a.b.l0.flags.SelectionFlag;
import app.data.util.Clock;
import app.data.util.ErrorLogger;
import app.data.util.EventBus;
import app.data.util.Submitter;
import app.remote.ApiClient;
import app.remote.ResponseErrorMapper;
import app.storage.engine.QueryExecutor;
import app.model.Account;
import app.model.AssessmentRecord;
import app.engagement.core.storage.model.CapturePoint;
import app.model.Category;
import app.model.Chapter;
import app.engagement.core.storage.model.EnrolmentDraft;
import app.model.SecuritySettings;
import app.engagement.core.storage.model.SitePermission;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.model.Translation;
import app.model.TranslationGroup;
import app.engagement.core.storage.model.User;
import app.query.Operator;
import app.sdk.baseline.storage.model.SiteSummary;
import app.sdk.baseline.storage.model.SubjectSummary;
import app.query.Query;
import app.enrolment.model.DeleteMode;
import app.enrolment.model.EnrolmentStatus;

import com.google.gson.Gson;

import h.j.e.h_2;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import h.z.v;


import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Builds on app.data.SubjectRepository, from which it takes getStore(), context, settings and
 * subscriptions. Reads that need query support cast getStore() to QueryExecutor.
 */
public class SubjectRepository extends app.data.SubjectRepository {
    /**
     * In-memory draft handed out by getSession. It is public, so outside code can replace it or
     * set it to null, and the next getSession call then creates a fresh draft with a new random
     * id.
     */
    public EnrolmentDraft session;

    public SubjectRepository(Context context) {
        super(context);
    }

    /**
     * Creates the draft on the first call and returns the same instance after that. Nothing in
     * this method saves the draft to the store.
     */
    public EnrolmentDraft getSession() {
        if (session == null) {
            session = new EnrolmentDraft();
            session.id = UUID.randomUUID().toString();
        }

        return session;
    }

    /**
     * The query does not filter on IsGssoUser, so a password user and a GSSO user with the same
     * name both match it.
     */
    public User findUserByName(String name) {
        return ((QueryExecutor) getStore()).first(
                Query.create(User.class).whereEqual("Username", name));
    }

    /**
     * Returns the first user in the list ordered on LastUpdated, or null when no user is stored.
     * Callers such as enrolSubject read .account from the result directly, so they need at least
     * one saved user.
     */
    public User findLatestUser() {
        List<User> users = (ArrayList<User>) ((QueryExecutor) getStore()).list(Query.create(User.class).orderBy("LastUpdated", false));
        if (users.size() > 0) return users.get(0);
        return null;
    }

    /**
     * The clock is read once, when the query is built, so users whose LastUpdated is later than
     * that moment are left out. Empty lists are filtered away, so subscribers get nothing until a
     * user exists. After that, each change to the stored list emits its first user again.
     */
    public Flowable<User> observeRecentUser() {
        return ((QueryExecutor) getStore()).observeList(
                Query.create(User.class)
                        .whereCompare("LastUpdated", Operator.LESS_THAN_OR_EQUAL, kotlin.collections.CollectionsKt.listOf(Long.valueOf(Clock.now().getTimeInMillis())))
                        .orderBy("LastUpdated", false))
                .filter((Predicate<List<User>>) users -> users.size() > 0)
                .map(users -> users.get(0));
    }

    /**
     * Offline fallback for password login. Only an IOException lets the stored credentials decide
     * the outcome; any other error posts CountFlag(-1) straight away.
     */
    public void onLoginFailure(String username, String password, Throwable error) {

        if (error instanceof IOException) {

            User user = findUserByName(username);
            if (user != null) {

                // h_2.c must be the same function saveUser used to store passwordHash; otherwise a
                // correct password never compares equal.
                if (h_2.c(password).equals(user.passwordHash)) {

                    if (user.account.isValid()) {
                        // Bumping lastUpdated moves this user to the top of the ordering that
                        // findLatestUser and observeRecentUser use.
                        user.lastUpdated = Clock.now().getTimeInMillis();
                        getStore().save(user);

                        EventBus.instance.subject.post(new SelectionFlag(true));

                    } else {
                        // The account is stored but not valid, so the login is refused with code 3
                        // even though the password matched.
                        EventBus.instance.subject.post(new CountFlag(3));
                    }
                } else {

                    // A wrong password posts the same -1 code as a non-I/O error, so a listener
                    // cannot tell the two apart.
                    EventBus.instance.subject.post(new CountFlag(-1));
                }
            } else {

                // No stored user has that name, so code 404 is posted.
                EventBus.instance.subject.post(new CountFlag(404));
            }

        } else {
            EventBus.instance.subject.post(new CountFlag(-1));
        }
    }

    /**
     * Finds or creates the password user (IsGssoUser false) with this name; a GSSO user with the
     * same name is left untouched. Each call overwrites the hash, the account and the timestamp,
     * so the user saved here becomes the latest one.
     */
    public User saveUser(String username, String password, Account account) {

        User user = ((QueryExecutor) getStore()).first(
                Query.create(User.class)
                        .whereEqual("Username", username)
                        .whereEqual("IsGssoUser", false));

        if (user == null) {
            user = new User();
            user.username = username;
        }

        user.gssoUser = false;
        // This stored value is what onLoginFailure compares against when a later login attempt
        // hits an IOException.
        user.passwordHash = h_2.c(password);
        user.lastUpdated = Clock.now().getTimeInMillis();
        user.account = account;

        getStore().save(user);

        return user;
    }

    /**
     * Copies Result into the stored user with this name, if there is one, and returns the body
     * either way. The body must be a UserAuthorisedResponse, or the casts throw
     * ClassCastException.
     */
    public UserAuthorisedResponse updateUserAuthorisation(String username, Response response) {

        User user = ((QueryExecutor) getStore()).first(Query.create(User.class).whereEqual("Username", username));
        if (user != null) {
            user.authorised = ((UserAuthorisedResponse)response.body()).Result;
            getStore().save(user);
        }

        return ((UserAuthorisedResponse)response.body());
    }

    /**
     * Replaces the user's permissions wholesale. The old SitePermission rows are deleted by id
     * with DELETE_PARENT_WITH_CHILDREN, then one row per server entry is saved and attached to the
     * user. The response is returned unchanged.
     */
    public Response updateSitePermissions(String username, Response response) {

        User user = ((QueryExecutor) getStore()).first(Query.create(User.class).whereEqual("Username", username));
        if (user != null) {

            // clear existing permissions
            List<String> ids = new ArrayList<>();
            // Collecting the ids first lets all old rows go in a single delete call; a user with
            // no permissions gives an empty id list.
            for (SitePermission permission : user.permissions) {
                ids.add(permission.id);
            }

            ((QueryExecutor) getStore()).delete(SitePermission.class, ids, DeleteMode.DELETE_PARENT_WITH_CHILDREN);

            // add new permissions
            user.permissions = new ArrayList<>();

            for (SitePermissionApiModel s : ((SitePermissionsResponse)response.body()).SitePermissions) {
                // Each permission keeps the server's Id and CanEnrol values and is saved before
                // the user is saved with the new list.
                SitePermission permission = new SitePermission(s.Id, s.CanEnrol);
                getStore().save(permission);
                user.permissions.add(permission);
            }

            getStore().save(user);
        }

        return response;
    }

    /**
     * Fills an existing or new Account with the token fields and returns it without saving it, so
     * storing it is up to the caller. resendWithNewToken, for example, passes it on to saveUser.
     */
    public Account updateLoginToken(String username, Response response) {

        Account model = ((QueryExecutor) getStore()).first(Query.create(Account.class).whereEqual("Username", username));
        if (model == null) {
            model = new Account();
            model.id = username;
        }

        model.accessToken = ((SiteLoginResponse)response.body()).access_token;
        model.tokenType = ((SiteLoginResponse)response.body()).token_type;
        // Multiplying by 1000L turns the seconds value into milliseconds, for example 3600 into
        // 3,600,000. The long literal makes this long arithmetic, so it does not overflow int.
        model.expiresIn = ((SiteLoginResponse)response.body()).expires_in * 1000L;

        final Calendar calendar = Calendar.getInstance();

        model.issuedAt = calendar.getTime();
        // expiresAt is issuedAt plus expiresIn on the same Calendar; with 3,600,000 ms it lands
        // one hour after issuedAt.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + model.expiresIn);
        model.expiresAt = calendar.getTime();

        return model;
    }

    public static void postUserAuthorised(UserAuthorisedResponse response) {
        EventBus.instance.subject.post(new EnabledFlag(response.Result));
    }

    /**
     * Both this and postEmptySuccess ignore the user and post the no-argument SelectionFlag,
     * whereas the offline-login paths post SelectionFlag(true).
     */
    public static void postEmptySuccessForUser(User user) {
        EventBus.instance.subject.post(new SelectionFlag());
    }

    public static void postEmptySuccess(User user) {
        EventBus.instance.subject.post(new SelectionFlag());
    }

    public static void postAccessResult(Response response) {
        EventBus.instance.subject.post(new CompletionFlag());
    }

    /**
     * Uses the same split as the login fallbacks: an IOException posts SelectionFlag(true) and
     * anything else posts CountFlag(-1). No stored credentials are checked here.
     */
    public static void postErrorResult(Throwable error) {
        if (error instanceof IOException) {
            EventBus.instance.subject.post(new SelectionFlag(true));
        } else {
            EventBus.instance.subject.post(new CountFlag(-1));
        }
    }

    /**
     * GSSO counterpart of saveUser. It finds or creates the user with IsGssoUser true and stores
     * both keys, which onGssoLoginFailure later compares exactly.
     */
    public User saveGssoUser(String id, String accessKey, String refreshKey, Account model) {
        // find a user with matching gsso username
        User user = ((QueryExecutor) getStore()).first(
                Query.create(User.class)
                        .whereEqual("Username", id)
                        .whereEqual("IsGssoUser", true));

        if (user == null) {
            user = new User();
            user.username = id;
        }

        user.gssoUser = true;
        user.lastUpdated = Clock.now().getTimeInMillis();
        user.account = model;
        user.gssoKey = accessKey;
        user.gssoToken = refreshKey;

        getStore().save(user);

        return user;
    }

    /**
     * Follows the onLoginFailure pattern for GSSO users. The difference is that an unknown user
     * posts -1 here rather than 404.
     */
    public void onGssoLoginFailure(String id, String accessKey, String refreshKey, Throwable error) {

        if (error instanceof IOException) {

            // find a user with matching gsso username
            User user = ((QueryExecutor) getStore()).first(
                    Query.create(User.class)
                            .whereEqual("Username", id)
                            .whereEqual("IsGssoUser", true));

            // Both keys must equal the stored ones; a mismatch gets the same -1 answer as a
            // missing user.
            if (user != null &&
                    user.gssoKey.equals(accessKey) &&
                    user.gssoToken.equals(refreshKey)) {

                if (user.account.isValid()) {
                    user.lastUpdated = Clock.now().getTimeInMillis();
                    getStore().save(user);

                    EventBus.instance.subject.post(new SelectionFlag(true));

                } else {
                    EventBus.instance.subject.post(new CountFlag(3));
                }
            } else {

                EventBus.instance.subject.post(new CountFlag(-1));
            }
        } else {
            EventBus.instance.subject.post(new CountFlag(-1));
        }
    }

    /**
     * Maps the stored draft to an EnrolSubjectRequest, adds the newest user's token and the study
     * environment, and queues the JSON through settings (cast to Submitter), keyed by sessionId.
     * The draft must already be saved under sessionId; getSession only creates one in memory.
     */
    public void enrolSubject(String sessionId) {

        String token = findLatestUser().account.accessToken;

        // load current session
        final EnrolmentDraft session = ((QueryExecutor) getStore()).first(
                Query.create(EnrolmentDraft.class).whereEqual("Id", sessionId));

        EnrolSubjectRequest request = new EnrolSubjectRequest();
        request.ClientFacingSubjectName = session.clientFacingSubjectName;
        request.DeviceId = session.deviceId;
        request.EnrolmentDate = session.enrolmentDate;
        request.JourneyGroupId = session.journeyGroupId;
        request.JourneyId = session.journeyId;
        request.SiteInstanceId = session.siteInstanceId;
        request.Language = v.a(session.language);

        List<CapturePoint> capturePoints = session.capturePoints;
        ArrayList<EnrolmentCapturePointApiModel> captureData = new ArrayList<>();
        // Null capture points are skipped rather than sent; for example, [A, null, B] yields two
        // entries.
        for (CapturePoint captureInput : capturePoints) {
            EnrolmentCapturePointApiModel data;
            if (captureInput == null) {
                data = null;
            } else {
                data = new EnrolmentCapturePointApiModel();
                data.EnrolmentCapturePointId = captureInput.capturePointId;
                data.Data = captureInput.data;
            }

            if (data != null) {
                captureData.add(data);
            }
        }
        request.CapturePoints = captureData;

        request.Environment = loadStudy().environment;
        request.Token = token;

        // Gson uses the request's field names as the JSON keys, so renaming a field changes what
        // gets queued.
        String content = new Gson().toJson(request);
        ((Submitter) settings).submit(context, "EnrolSubjectRequest", content, sessionId);
    }

    /**
     * The request is built first. The stored subject is then marked RE_ENROLLED before the request
     * is queued, so the local state changes at once, independent of when the queued request is
     * sent.
     */
    public void reEnrolSubject(String subjectId) {

        ReEnrolSubjectRequest request = new ReEnrolSubjectRequest();
        request.Environment = loadPrimaryStudy().environment;
        // The parameter is the key that loadSubject takes, while the request carries the record's
        // subjectId field. loadSubject is called twice: once for this value and once for the
        // record that is updated.
        request.SubjectId = loadSubject(subjectId).subjectId;
        request.Token = findLatestUser().account.accessToken;

        // update subject to be enrolled
        SubjectRecord record = loadSubject(subjectId);
        record.state = EnrolmentStatus.RE_ENROLLED.code;
        getStore().save(record);

        String content = new Gson().toJson(request);
        Submitter.instance.submit(context, "ReEnrolSubjectResponse", content, subjectId);
    }

    /**
     * Follows the same flow as reEnrolSubject, with the WITHDRAWN code. fetchSiteSubjects keeps
     * this local WITHDRAWN state while the server still reports ENROLLED.
     */
    public void withdrawSubject(String subjectId) {

        WithdrawSubjectRequest request = new WithdrawSubjectRequest();
        request.Environment = loadPrimaryStudy().environment;
        request.SubjectId = loadSubject(subjectId).subjectId;
        request.Token = findLatestUser().account.accessToken;

        // update subject as withdrawn
        SubjectRecord record = loadSubject(subjectId);
        record.state = EnrolmentStatus.WITHDRAWN.code;
        getStore().save(record);

        String content = new Gson().toJson(request);
        Submitter.instance.submit(context, "WithdrawSubjectRequest", content, subjectId);
    }

    /**
     * Takes the first record's submittedAt, so the caller must supply the list in the order it
     * wants. For example, [] gives -1 and [r1, r2] gives r1.submittedAt.
     */
    public static Long extractTimestamp(List<AssessmentRecord> records) {
        return records.size() > 0
                ? records.get(0).submittedAt
                : -1L;
    }

    /**
     * Starts a background fetch and returns a live query at once. The fetch runs on the io
     * scheduler, passes the response through ResponseErrorMapper, and merges each server subject
     * into any cached record with the same subjectId. It then saves all the records and posts an
     * empty SiteSubjectsResponse on the main thread. Failures go only to ErrorLogger.
     */
    public Flowable<List<SubjectRecord>> fetchSiteSubjects(final String siteCode) {

        SiteSubjectsRequest request =
                new SiteSubjectsRequest(
                        siteCode,
                        loadPrimaryStudy().environment,
                        findLatestUser().account.accessToken);

        Disposable disposable = ApiClient
                .buildApi(context)
                .getSiteSubjects(
                        request.Environment,
                        "Bearer " + request.AccessToken,
                        request.SiteId)
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .map(ResponseErrorMapper.INSTANCE)
                .firstElement()
                .map(response -> {

                    // Every cached SubjectRecord is loaded once per response, and the matching
                    // below scans this list for each server subject.
                    List<SubjectRecord> existingSubjects =
                            getStore().load(SubjectRecord.class, Integer.MAX_VALUE);

                    SiteSubjectsResponse serverResponse = (SiteSubjectsResponse) ((Response) response).body();
                    SubjectRecord record;

                    List<SubjectRecord> subjectRecords = new ArrayList<>();

                    for (ActivateSubjectResponse data : serverResponse.Subjects) {

                        // A server subject with no cached match is stored exactly as v.a converts
                        // it.
                        record = v.a(data);

                        // If several cached rows share the same subjectId, the last one in the
                        // list decides the merged record.
                        for (SubjectRecord cached : existingSubjects) {

                            // Cached rows without a subjectId never match a server subject.
                            if (cached != null && cached.subjectId != null && cached.subjectId.equals(data.Id)) {

                                // subject is already cached - update existing settings
                                record = new SubjectRecord();
                                record.id = cached.id;
                                // the device's own subject stays the active one, with its token and contact
                                record.activated = cached.activated;
                                record.token = cached.token;
                                record.deviceId = cached.deviceId;
                                record.customFields = cached.customFields;
                                record.subjectId = data.Id;
                                record.clientFacingName = data.ClientFacingSubjectName;

                                record.site = v.a(data.Site);
                                record.siteId = data.Site.Id;
                                record.language = v.a(data.Language);

                                SubjectInformationApiModel newSecurity = data.SubjectSecurityInformation;
                                SecuritySettings oldSecurity = cached.security;
                                SecuritySettings security = new SecuritySettings();

                                // The server's security data wins when its InfoUpdated is at least
                                // as new as the cached one, or when the cache has none. For
                                // example, server 200 against cached 150 takes the server copy,
                                // server 100 against cached 150 keeps the cached copy, and a null
                                // server InfoUpdated keeps the cached copy.
                                if (newSecurity != null &&
                                        newSecurity.InfoUpdated != null &&
                                        (oldSecurity.infoUpdated == null ||
                                        newSecurity.InfoUpdated >= oldSecurity.infoUpdated)) {

                                    security.id = newSecurity.Id;
                                    security.pin = newSecurity.Pin;
                                    security.securityQuestion = newSecurity.SecurityQuestion;
                                    security.securityAnswer = newSecurity.SecurityAnswer;
                                    security.lastUpdated = newSecurity.LastUpdated;
                                    security.infoUpdated = newSecurity.InfoUpdated;

                                } else {
                                    security.id = oldSecurity.id;
                                    security.pin = oldSecurity.pin;
                                    security.securityQuestion = oldSecurity.securityQuestion;
                                    security.securityAnswer = oldSecurity.securityAnswer;
                                    security.lastUpdated = oldSecurity.lastUpdated;
                                    security.infoUpdated = oldSecurity.infoUpdated;
                                }

                                // Contact details always come from the cache; the server's values
                                // are not copied here.
                                security.contactEmail = oldSecurity.contactEmail;
                                security.contactPhone = oldSecurity.contactPhone;
                                record.security = security;

                                // keep a local withdrawal while the server still reports the subject as enrolled
                                int state = cached.state;

                                // Worked cases: cached WITHDRAWN with server ENROLLED keeps
                                // WITHDRAWN. Cached WITHDRAWN with any other server state takes
                                // the server state. Any other cached state takes the server state.
                                if (state != EnrolmentStatus.WITHDRAWN.code ||
                                        data.State != EnrolmentStatus.ENROLLED.code) {
                                    state = data.State;
                                }

                                record.state = state;

                                record.journeyGroupId = data.JourneyGroupId;
                                record.journeys = v.c(data.Journeys);
                            }
                        }

                        subjectRecords.add(record);
                    }

                    // Merged records carry the cached local id, while unmatched ones carry
                    // whatever id v.a gave them.
                    getStore().saveAll(subjectRecords);

                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    EventBus.instance.subject.post(new SiteSubjectsResponse());
                }, ErrorLogger::log);

        // The fetch's disposable joins the inherited subscriptions, so it is disposed along with
        // the others.
        subscriptions.add(disposable);

        // Lists subjects with IsActive false at the given site in any state except DELETED, so
        // withdrawn subjects still appear. Because this is an observed query, the fetch's later
        // saves can reach subscribers through it.
        return ((QueryExecutor) getStore()).observeList(
                Query.create(SubjectRecord.class)
                        .whereEqual("IsActive", false)
                        .whereEqual("SiteId", siteCode)
                        .whereOperator("State", Operator.NOT_EQUAL, kotlin.collections.CollectionsKt.listOf(Integer.valueOf(EnrolmentStatus.DELETED.code)))
                        .orderBy("ClientFacingSubjectName", true));
    }

    /**
     * Returns true for any state other than WITHDRAWN and DELETED, for example ENROLLED or
     * RE_ENROLLED.
     */
    public static Boolean isActiveSubject(SubjectRecord record) {
        return record.state != EnrolmentStatus.WITHDRAWN.code &&
                record.state != EnrolmentStatus.DELETED.code;
    }

    /**
     * A live list of every stored TranslationGroup, ordered on SiteCode.
     */
    public Flowable<List<TranslationGroup>> observeSites() {
        return ((QueryExecutor) getStore()).observeList(
                Query.create(TranslationGroup.class).orderBy("SiteCode", true));
    }

    /**
     * Gathers the chapter's section ids and watches the published Category rows with those ids. A
     * null or empty sections list leaves the id list empty.
     */
    public Publisher findPublishedItems(Chapter item) {
        List<String> itemIds = new ArrayList<>();

        if (item.sections != null && item.sections.size() >= 1) {
            for (int i = 0; i < item.sections.size(); i++) {
                itemIds.add(item.sections.get(i).id);
            }
        }

        return ((QueryExecutor) getStore()).observeList(
                Query.create(Category.class)
                        .whereIn("Id", itemIds)
                        .whereEqual("IsPublished", true));
    }

    /**
     * Follows the same pattern for a group's translations, without the IsPublished filter.
     */
    public Publisher findSiteItems(TranslationGroup item) {
        List<String> itemIds = new ArrayList<>();

        if (item.translations != null && item.translations.size() >= 1) {
            for (int i = 0; i < item.translations.size(); i++) {
                itemIds.add(item.translations.get(i).id);
            }
        }

        return ((QueryExecutor) getStore()).observeList(
                Query.create(Translation.class)
                        .whereIn("Id", itemIds));
    }

    /**
     * Site subjects whose queued enrolment the server refused with a 401: the site user confirms
     * the password before it is sent again.
     */
    public Flowable<List<SubjectSummary>> observeReauthRequests() {
        // Each emission of the inherited stream is converted in full, so subscribers always
        // receive the whole current list.
        return observeAuthRequired().map(SubjectRepository::toSummaries);
    }

    /**
     * Site subjects whose queued enrolment the server refused because the subject id is already
     * enrolled: the site user gives another id before it is sent again.
     */
    public Flowable<List<SubjectSummary>> observeDuplicateSubjects() {
        return observeNameChangePending().map(SubjectRepository::toSummaries);
    }

    /**
     * Keeps only the local id and the client-facing name, which goes into subjectCode. An empty
     * input gives an empty list.
     */
    public static List<SubjectSummary> toSummaries(List<SubjectRecord> records) {
        List<SubjectSummary> summaries = new ArrayList<>();
        for (SubjectRecord record : records) {
            SubjectSummary summary = new SubjectSummary();
            summary.id = record.id;
            summary.subjectCode = record.clientFacingName;
            summaries.add(summary);
        }
        return summaries;
    }

    /**
     * The new id goes into the enrolment draft that enrolSubject sends and into the subject,
     * whose failed enrolment the sync finds by that name.
     */
    public void changeSubjectCode(String subjectId, String subjectCode) {
        // Both lookups use the same id, so the draft and the subject record must share it. Either
        // one may be missing, and it is then skipped.
        EnrolmentDraft draft = ((QueryExecutor) getStore()).first(
                Query.create(EnrolmentDraft.class).whereEqual("Id", subjectId));
        if (draft != null) {
            draft.clientFacingSubjectName = subjectCode;
            getStore().save(draft);
        }
        SubjectRecord record = loadSubject(subjectId);
        if (record != null) {
            record.clientFacingName = subjectCode;
            getStore().save(record);
        }
    }

    /**
     * Re-authentication: the site user's password gets a new token (the server refused the old
     * one), then the subject's enrolment is sent again with it.
     */
    public void resendWithNewToken(String password, String subjectId) {
        // The username comes from the newest stored user, so at least one user must exist. Both
        // values are URL-encoded with UTF-8, so characters such as & or = cannot split the form
        // fields.
        String username = findLatestUser().username;
        RequestBody form = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "grant_type=password&username=" + URLEncoder.encode(username, StandardCharsets.UTF_8)
                        + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8));
        // The steps in the success callback run in order. saveUser stores the fresh token and
        // bumps lastUpdated, which makes this user the one findLatestUser returns when
        // enrolSubject reads the token.
        subscriptions.add(ApiClient.buildApi(context).siteLogin(form, null)
                .subscribeOn(Schedulers.io())
                .map(response -> (Response) ResponseErrorMapper.INSTANCE.apply(response))
                .subscribe(response -> {
                    saveUser(username, password, updateLoginToken(username, response));
                    clearSubjectFlags(subjectId);
                    enrolSubject(subjectId);
                }, ErrorLogger::log));
    }

    /** What the background work (the request queue, the syncs) posts on the event bus. */
    public Flowable<Object> observeBackgroundEvents() {
        // onBackpressureBuffer keeps events that a slow subscriber has not taken yet instead of
        // signalling a backpressure error.
        return EventBus.instance.relay.onBackpressureBuffer();
    }

    /**
     * The site home's summary for the newest site user: the study's name, the user's sites (the
     * site id, and whether the user may enrol there), whether no site subjects are stored yet, and
     * the user's name and GSSO key.
     */
    public Flowable<SubjectSummary> observeSiteSummary() {
        // Rebuilds the summary on every emission of observeRecentUser, so a new login or a change
        // to the stored users refreshes it.
        return observeRecentUser().map(user -> {
            SubjectSummary summary = new SubjectSummary();
            StudyRecord study = loadPrimaryStudy();
            // A missing study gives an empty name rather than null.
            summary.studyName = study != null ? study.name : "";
            summary.sites = new ArrayList<>();
            if (user.permissions != null) {
                for (SitePermission permission : user.permissions) {
                    SiteSummary site = new SiteSummary();
                    // Each permission becomes one site entry: the permission id goes into
                    // subjectId and canEnrol goes into enrolled.
                    site.subjectId = permission.id;
                    site.enrolled = permission.canEnrol;
                    summary.sites.add(site);
                }
            }
            // isEmpty is true when no SubjectRecord with IsActive false is stored at any site,
            // using the same IsActive filter that fetchSiteSubjects watches.
            summary.isEmpty = ((QueryExecutor) getStore()).list(
                    Query.create(SubjectRecord.class).whereEqual("IsActive", false)).isEmpty();
            summary.subjectTitle = user.username;
            summary.subjectId = user.gssoKey;
            return summary;
        });
    }
}
