// Stand-in for the study back-end server that app/remote/api/RemoteApi calls (not available here):
// an HTTP server on localhost with RemoteApi's endpoints, answering from a study definition data
// file (stubs/server/study.json) and from what it has been sent, which it keeps in memory. It runs on
// OkHttp's MockWebServer, which sends a refusal's own reason phrase (SyncService reads it).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import gsso.GssoAuthenticatorActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The study server stand-in. {@link #start()} serves the default study file on a free port of
 * localhost; {@link #baseUrl()} is the URL to give the app (setting "baseline.api.url").
 */
public final class StudyServer {

    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final int ENROLLED = 1;
    private static final int WITHDRAWN = 2;
    private static final int RE_ENROLLED = 3;
    private static final int ENROLLED_ACTIVATED = 4;

    private final JsonObject study;
    private final MockWebServer http = new MockWebServer();
    /** Subjects by server id: those of the data file and those enrolled since. */
    private final Map<String, JsonObject> subjects = new ConcurrentHashMap<>();
    /** Site user name by access token handed out by api/token. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Custom fields by subject id, then by name. */
    private final Map<String, Map<String, JsonObject>> customFields = new ConcurrentHashMap<>();
    private final List<JsonObject> submissions = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public StudyServer(JsonObject study) throws IOException {
        this.study = study;
        for (JsonElement subject : study.getAsJsonArray("Subjects")) {
            JsonObject copy = subject.getAsJsonObject().deepCopy();
            subjects.put(copy.get("Id").getAsString(), copy);
        }
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    /** Starts a server for the study file stubs/server/study.json. */
    public static StudyServer start() throws IOException {
        StudyServer server = new StudyServer(load(findStudyFile()));
        server.http.start(InetAddress.getLoopbackAddress(), 0);
        return server;
    }

    /** Start command: serves the study file until stopped and prints its base URL. */
    public static void main(String[] args) throws IOException {
        StudyServer server = start();
        System.out.println("Study server stand-in at " + server.baseUrl());
    }

    public static JsonObject load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Looks for stubs/server/study.json from the working directory upwards. */
    static File findStudyFile() throws IOException {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (; dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/server/study.json");
            if (file.isFile()) {
                return file;
            }
        }
        throw new IOException("stubs/server/study.json not found above " + System.getProperty("user.dir"));
    }

    public String baseUrl() {
        return "http://localhost:" + http.getPort() + "/";
    }

    public void stop() {
        try {
            http.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The questionnaire submissions received, oldest first. */
    public List<JsonObject> submissions() {
        return Collections.unmodifiableList(submissions);
    }

    /** The subject the server holds under the given id, or null. */
    public JsonObject subject(String subjectId) {
        return subjects.get(subjectId);
    }

    /** The subject the server holds under the given client-facing name, or null. */
    public JsonObject subjectByName(String clientFacingName) {
        for (JsonObject subject : subjects.values()) {
            if (clientFacingName.equals(string(subject, "ClientFacingSubjectName"))) {
                return subject;
            }
        }
        return null;
    }

    /** The custom fields stored for a subject, by name. */
    public Map<String, String> customFields(String subjectId) {
        Map<String, String> values = new LinkedHashMap<>();
        for (JsonObject field : customFields.getOrDefault(subjectId, Collections.emptyMap()).values()) {
            values.put(string(field, "Name"), string(field, "Value"));
        }
        return values;
    }

    /** "METHOD path" of every request received, oldest first. */
    public List<String> requests() {
        return Collections.unmodifiableList(requests);
    }

    // ------------------------------------------------------------------------------------------
    // Dispatch
    // ------------------------------------------------------------------------------------------

    private static final class Refusal extends Exception {
        final int status;
        final JsonObject body;

        Refusal(int status, String key, String message) {
            super(message);
            this.status = status;
            this.body = new JsonObject();
            this.body.addProperty(key, message);
        }
    }

    private MockResponse handle(RecordedRequest exchange) {
        String method = exchange.getMethod();
        String path = exchange.getRequestUrl().encodedPath().replaceAll("^/+", "");
        requests.add(method + " " + path);
        Map<String, String> query = parseQuery(exchange.getRequestUrl().encodedQuery());
        byte[] raw = exchange.getBody().readByteArray();
        int status = 200;
        String reason = "OK";
        JsonElement answer;
        try {
            String apiKey = exchange.getHeader("APIKey");
            if (apiKey == null || apiKey.isEmpty()) {
                throw new Refusal(401, "Message", "Authorization has been denied for this request.");
            }
            answer = dispatch(method + " " + path, exchange, query, raw);
        } catch (Refusal refusal) {
            status = refusal.status;
            reason = refusal.getMessage(); // the server's own reason phrase, e.g. "Subject X has already been enrolled."
            answer = refusal.body;
        } catch (RuntimeException e) {
            status = 500;
            reason = "Internal Server Error";
            JsonObject body = new JsonObject();
            body.addProperty("ExceptionMessage", String.valueOf(e));
            answer = body;
        }
        return new MockResponse().setStatus("HTTP/1.1 " + status + " " + reason)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(answer.toString());
    }

    private JsonElement dispatch(String route, RecordedRequest exchange, Map<String, String> query, byte[] raw)
            throws Refusal {
        switch (route) {
            case "POST api/Study/ActivateStudyConfiguration":
                return activateStudy(json(raw));
            case "GET api/Study/GetStudyConfiguration":
                requireStudy(query.get("studyInstanceId"));
                return studyConfiguration();
            case "GET api/Study/GetStudyTranslations":
                requireStudy(query.get("studyInstanceId"));
                return translations(query.get("languageId"), query.get("lastUpdateDateTime"));
            case "GET api/Study/GetStudyCustomFields":
                requireStudy(query.get("studyInstanceId"));
                return study.getAsJsonArray("CustomFields").deepCopy();
            case "GET api/Assessment/GetAllQuestionnaireDefinitions":
                requireStudy(query.get("studyInstanceId"));
                return questionnaires(query.get("languageId"));
            case "POST api/Assessment/SubmitAssessment":
                return submitAssessment(json(raw));
            case "POST api/Subject/ActivateSubject":
                return activateSubject(json(raw));
            case "GET api/Subject/GetSubjectInformation":
                return subjectInformation(requireSubject(query.get("subjectId")));
            case "POST api/Subject/UpdateSubjectInformation":
                return updateSubjectInformation(json(raw));
            case "POST api/Subject/SetSubjectCustomFields":
                return setCustomFields(json(raw));
            case "GET api/Subject/GetSubjectCustomFields":
                return subjectCustomFields(requireSubject(query.get("subjectId")), query.get("lastUpdateDateTime"));
            case "GET api/Subject/GetSubjectJourney":
                requireStudy(query.get("studyInstanceId"));
                return journey(requireSubject(query.get("subjectId")));
            case "GET api/Subject/GetSubjectPushMessages":
                return pushMessages(requireSubject(query.get("subjectId")));
            case "POST api/token":
                return token(exchange, new String(raw, StandardCharsets.UTF_8));
            case "GET api/Site/GetSiteInstanceIds":
                return sitePermissions(siteUser(exchange), query.get("studyId"));
            case "GET api/User/IsUserAuthorisedForStudy":
                return userAuthorised(siteUser(exchange), query.get("studyId"));
            case "GET api/Subject/GetSubjectsBySite":
                return siteSubjects(siteUser(exchange), query.get("siteId"));
            case "POST api/Subject/EnrolSubject":
                return enrolSubject(siteUser(exchange), json(raw));
            case "POST api/Subject/Withdraw":
                siteUser(exchange);
                return setState(json(raw), WITHDRAWN);
            case "POST api/Subject/ReEnrol":
                siteUser(exchange);
                return setState(json(raw), RE_ENROLLED);
            default:
                throw new Refusal(404, "Message", "No HTTP resource was found that matches " + route);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Study
    // ------------------------------------------------------------------------------------------

    private JsonElement activateStudy(JsonObject request) throws Refusal {
        String code = string(request, "ActivationCode");
        if (code == null || !code.trim().equalsIgnoreCase(string(study, "ActivationCode"))) {
            throw new Refusal(400, "Message", "The study activation code is not valid.");
        }
        return studyConfiguration();
    }

    private void requireStudy(String studyInstanceId) throws Refusal {
        if (!string(study, "StudyInstanceId").equals(studyInstanceId)) {
            throw new Refusal(400, "Message", "Study " + studyInstanceId + " does not exist.");
        }
    }

    private JsonObject studyConfiguration() {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"StudyId", "StudyInstanceId", "Name", "Environment", "IsLive",
                "AutoGenerateSubjectId", "SubjectIdFormat", "Languages", "Sites", "Journeys", "CustomFields"}) {
            answer.add(key, study.get(key).deepCopy());
        }
        String language = string(study, "DefaultLanguage");
        JsonArray faqs = new JsonArray();
        for (JsonElement element : study.getAsJsonArray("Faqs")) {
            JsonObject faq = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("Question", text(string(faq, "QuestionKey"), language));
            out.addProperty("Answer", text(string(faq, "AnswerKey"), language));
            out.add("Order", faq.get("Order"));
            faqs.add(out);
        }
        answer.add("Faqs", faqs);
        return answer;
    }

    /** The study's texts in the language (the default language's where it has none, or none is asked for). */
    private JsonElement translations(String asked, String since) {
        String languageId = asked != null ? asked : string(study, "DefaultLanguage");
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        Date updated = parseDate(string(study, "TranslationsUpdated"));
        Date asOf = parseDate(since);
        if (asOf == null || updated == null || asOf.before(updated)) {
            JsonObject defaults = study.getAsJsonObject("Translations").getAsJsonObject(string(study, "DefaultLanguage"));
            for (String key : defaults.keySet()) {
                JsonObject translation = new JsonObject();
                translation.addProperty("Key", key);
                translation.addProperty("LanguageId", languageId);
                translation.addProperty("Value", text(key, languageId));
                list.add(translation);
            }
        }
        answer.add("Translations", list);
        return answer;
    }

    private JsonElement questionnaires(String languageId) {
        JsonArray list = new JsonArray();
        for (JsonElement element : study.getAsJsonArray("Questionnaires")) {
            JsonObject definition = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            for (String key : new String[] {"Id", "ABPublishedQuestionnaireId", "QuestionnaireGlobalIdentifier",
                    "VersionToken", "Order"}) {
                out.add(key, definition.get(key));
            }
            out.addProperty("Name", text(string(definition, "NameKey"), languageId));
            out.addProperty("Description", text(string(definition, "DescriptionKey"), languageId));
            JsonArray questions = new JsonArray();
            for (JsonElement q : definition.getAsJsonArray("Questions")) {
                JsonObject question = q.getAsJsonObject();
                JsonObject outQuestion = new JsonObject();
                for (String key : new String[] {"Id", "Type", "Order", "Required", "Configuration"}) {
                    if (question.has(key)) {
                        outQuestion.add(key, question.get(key));
                    }
                }
                outQuestion.addProperty("Text", text(string(question, "TextKey"), languageId));
                JsonArray options = new JsonArray();
                if (question.has("Options")) {
                    for (JsonElement o : question.getAsJsonArray("Options")) {
                        JsonObject option = o.getAsJsonObject();
                        JsonObject outOption = new JsonObject();
                        outOption.add("Id", option.get("Id"));
                        outOption.add("Value", option.get("Value"));
                        outOption.add("Order", option.get("Order"));
                        outOption.addProperty("Text", text(string(option, "TextKey"), languageId));
                        options.add(outOption);
                    }
                }
                outQuestion.add("Options", options);
                questions.add(outQuestion);
            }
            out.add("Questions", questions);
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("Questionaires", list);
        return answer;
    }

    private JsonObject questionnaire(String globalIdentifier) {
        for (JsonElement element : study.getAsJsonArray("Questionnaires")) {
            if (element.getAsJsonObject().get("QuestionnaireGlobalIdentifier").getAsString().equals(globalIdentifier)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String text(String key, String languageId) {
        JsonObject all = study.getAsJsonObject("Translations");
        if (languageId != null && all.has(languageId) && all.getAsJsonObject(languageId).has(key)) {
            return all.getAsJsonObject(languageId).get(key).getAsString();
        }
        JsonObject defaults = all.getAsJsonObject(string(study, "DefaultLanguage"));
        return defaults.has(key) ? defaults.get(key).getAsString() : key;
    }

    // ------------------------------------------------------------------------------------------
    // Subjects
    // ------------------------------------------------------------------------------------------

    private JsonObject requireSubject(String subjectId) throws Refusal {
        JsonObject subject = subjectId == null ? null : subjects.get(subjectId);
        if (subject == null) {
            throw new Refusal(400, "Message", "Subject " + subjectId + " does not exist.");
        }
        return subject;
    }

    private JsonElement activateSubject(JsonObject request) throws Refusal {
        requireStudy(string(request, "StudyInstanceId"));
        String code = string(request, "ActivationCode");
        for (JsonObject subject : subjects.values()) {
            if (code != null && code.equals(string(subject, "ActivationCode"))) {
                if (string(subject, "DeviceId") != null && !string(subject, "DeviceId").equals(string(request, "DeviceId"))) {
                    throw new Refusal(400, "Message", "The subject has already been activated on another device.");
                }
                subject.addProperty("DeviceId", string(request, "DeviceId"));
                subject.addProperty("AssetTag", string(request, "AssetTag"));
                subject.addProperty("State", ENROLLED_ACTIVATED);
                return subjectModel(subject);
            }
        }
        throw new Refusal(400, "Message", "The subject activation code is not valid.");
    }

    private JsonObject subjectModel(JsonObject subject) {
        JsonObject answer = new JsonObject();
        answer.add("Id", subject.get("Id"));
        answer.add("ClientFacingSubjectName", subject.get("ClientFacingSubjectName"));
        answer.add("Site", site(string(subject, "SiteId")));
        answer.add("Language", language(string(subject, "Language")));
        answer.add("SubjectSecurityInformation", security(subject));
        answer.add("State", subject.get("State"));
        answer.add("JourneyGroupId", subject.get("JourneyGroupId"));
        JsonArray journeys = new JsonArray();
        for (JsonElement journey : study.getAsJsonArray("Journeys")) {
            if (journey.getAsJsonObject().get("JourneyGroupId").equals(subject.get("JourneyGroupId"))) {
                journeys.add(journey.deepCopy());
            }
        }
        answer.add("Journeys", journeys);
        return answer;
    }

    private JsonObject security(JsonObject subject) {
        JsonObject security = subject.getAsJsonObject("Security").deepCopy();
        security.addProperty("LastUpdated", number(security, "LastUpdated"));
        return security;
    }

    private JsonElement site(String siteId) {
        for (JsonElement site : study.getAsJsonArray("Sites")) {
            if (site.getAsJsonObject().get("Id").getAsString().equals(siteId)) {
                return site.deepCopy();
            }
        }
        return null;
    }

    private JsonElement language(String languageId) {
        for (JsonElement language : study.getAsJsonArray("Languages")) {
            if (language.getAsJsonObject().get("Id").getAsString().equals(languageId)) {
                return language.deepCopy();
            }
        }
        return null;
    }

    private JsonElement subjectInformation(JsonObject subject) {
        JsonObject answer = new JsonObject();
        answer.add("ClientFacingSubjectName", subject.get("ClientFacingSubjectName"));
        answer.add("JourneyGroupId", subject.get("JourneyGroupId"));
        answer.add("State", subject.get("State"));
        answer.add("Language", language(string(subject, "Language")));
        answer.add("SubjectSecurityInformation", security(subject));
        return answer;
    }

    /** Takes over the changed details; security details only when newer than the server's. */
    private JsonElement updateSubjectInformation(JsonObject request) throws Refusal {
        JsonObject changes = request.getAsJsonObject("Subject");
        if (changes == null) {
            throw new Refusal(400, "Message", "The request is invalid.");
        }
        JsonObject subject = requireSubject(string(changes, "Id"));
        if (string(changes, "ClientFacingSubjectName") != null) {
            subject.add("ClientFacingSubjectName", changes.get("ClientFacingSubjectName"));
        }
        JsonObject security = subject.getAsJsonObject("Security");
        long known = number(security, "InfoUpdated");
        long sent = number(changes, "InfoUpdated");
        if (sent >= known) {
            for (String key : new String[] {"Pin", "SecurityQuestion", "SecurityAnswer"}) {
                if (string(changes, key) != null) {
                    security.add(key, changes.get(key));
                }
            }
            security.addProperty("InfoUpdated", sent);
            security.addProperty("LastUpdated", System.currentTimeMillis());
        }
        return result("Success");
    }

    private JsonElement setCustomFields(JsonObject request) throws Refusal {
        JsonObject subject = requireSubject(string(request, "SubjectId"));
        Map<String, JsonObject> fields = customFields.computeIfAbsent(string(subject, "Id"), id -> new ConcurrentHashMap<>());
        JsonArray list = request.getAsJsonArray("CustomFields");
        if (list != null) {
            for (JsonElement element : list) {
                JsonObject field = element.getAsJsonObject().deepCopy();
                field.addProperty("LastUpdated", format(new Date()));
                fields.put(string(field, "Name"), field);
            }
        }
        return result("Success");
    }

    private JsonElement subjectCustomFields(JsonObject subject, String since) {
        JsonArray list = new JsonArray();
        Date asOf = parseDate(since);
        for (JsonObject field : customFields.getOrDefault(string(subject, "Id"), Collections.emptyMap()).values()) {
            Date updated = parseDate(string(field, "LastUpdated"));
            if (asOf == null || updated == null || !updated.before(asOf)) {
                list.add(field.deepCopy());
            }
        }
        return list;
    }

    /** The visits of the subject's journeys, dated from its enrolment; its submissions as events. */
    private JsonElement journey(JsonObject subject) {
        Date enrolled = parseDate(string(subject, "EnrolmentDate"));
        if (enrolled == null) {
            enrolled = new Date();
        }
        JsonArray events = new JsonArray();
        for (JsonElement element : study.getAsJsonArray("Journeys")) {
            JsonObject journey = element.getAsJsonObject();
            if (!journey.get("JourneyGroupId").equals(subject.get("JourneyGroupId"))) {
                continue;
            }
            for (JsonElement v : journey.getAsJsonArray("Visits")) {
                JsonObject visit = v.getAsJsonObject();
                JsonObject event = new JsonObject();
                event.add("Id", visit.get("Id"));
                event.add("Name", visit.get("Name"));
                event.addProperty("Type", visit.get("IsSiteVisit").getAsBoolean() ? "1" : "2");
                event.addProperty("TimelineDateTime",
                        format(new Date(enrolled.getTime() + visit.get("Day").getAsLong() * 24L * 3600L * 1000L)));
                event.addProperty("IsVisibleOnExternalUI", "true");
                event.add("IsSiteVisit", visit.get("IsSiteVisit"));
                event.add("EventGlobalIdentifier", visit.get("Id"));
                events.add(event);
            }
        }
        for (JsonObject submission : submissions) {
            if (string(subject, "Id").equals(string(submission, "SubjectId"))) {
                JsonObject event = new JsonObject();
                event.add("Id", submission.get("AssessmentId"));
                JsonObject definition = questionnaire(string(submission, "QuestionnaireGlobalIdentifier"));
                event.addProperty("Name", text(string(definition, "NameKey"), string(subject, "Language")));
                event.addProperty("Type", "3");
                event.addProperty("TimelineDateTime", format(new Date(number(submission, "CompletedDateTime"))));
                event.addProperty("IsVisibleOnExternalUI", "true");
                event.addProperty("IsSiteVisit", false);
                event.add("EventGlobalIdentifier", submission.get("QuestionnaireGlobalIdentifier"));
                events.add(event);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Events", events);
        return answer;
    }

    private JsonElement pushMessages(JsonObject subject) {
        JsonArray messages = new JsonArray();
        for (JsonElement element : study.getAsJsonArray("PushMessages")) {
            JsonObject message = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("Id", message.get("Id"));
            out.addProperty("Name", text(string(message, "NameKey"), string(subject, "Language")));
            out.addProperty("Content", text(string(message, "ContentKey"), string(subject, "Language")));
            out.add("SentTime", message.get("SentTime"));
            out.add("Icon", message.get("Icon"));
            messages.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("Messages", messages);
        return answer;
    }

    private JsonElement submitAssessment(JsonObject body) throws Refusal {
        JsonObject subject = subjects.get(String.valueOf(string(body, "SubjectId")));
        JsonObject definition = questionnaire(string(body, "QuestionnaireGlobalIdentifier"));
        if (subject == null || definition == null
                || !string(definition, "ABPublishedQuestionnaireId").equals(string(body, "ABPublishedQuestionnaireId"))) {
            return result("Failed");
        }
        if (subject.get("State").getAsInt() == WITHDRAWN) {
            throw new Refusal(400, "Message", "The subject has been withdrawn.");
        }
        for (JsonObject earlier : submissions) {
            if (string(earlier, "AssessmentId") != null && string(earlier, "AssessmentId").equals(string(body, "AssessmentId"))) {
                return submitted(body);
            }
        }
        submissions.add(body.deepCopy());
        return submitted(body);
    }

    private JsonElement submitted(JsonObject body) {
        JsonObject answer = result("Success");
        answer.add("SubmissionIdentifier", body.get("AssessmentId"));
        return answer;
    }

    // ------------------------------------------------------------------------------------------
    // Site users
    // ------------------------------------------------------------------------------------------

    /** OAuth password grant (form body), or a GSSO token in the GssoToken header. */
    private JsonElement token(RecordedRequest exchange, String form) throws Refusal {
        Map<String, String> fields = parseQuery(form);
        String username = fields.get("username");
        String password = fields.get("password");
        String gsso = exchange.getHeader("GssoToken");
        JsonObject user = siteUserNamed(username);
        boolean valid = user != null && ((password != null && password.equals(string(user, "Password")))
                || (gsso != null && username.equalsIgnoreCase(GssoAuthenticatorActivity.userFor(gsso))));
        if (!"password".equals(fields.get("grant_type")) || !valid) {
            throw new Refusal(400, "error", "The user name or password is incorrect.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, string(user, "Username"));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 3600);
        return answer;
    }

    private JsonObject siteUserNamed(String username) {
        for (JsonElement user : study.getAsJsonArray("SiteUsers")) {
            if (user.getAsJsonObject().get("Username").getAsString().equalsIgnoreCase(String.valueOf(username))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject siteUser(RecordedRequest exchange) throws Refusal {
        String authorization = exchange.getHeader("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        String username = token == null ? null : tokens.get(token);
        if (username == null) {
            throw new Refusal(401, "Message", "Authorization has been denied for this request.");
        }
        return siteUserNamed(username);
    }

    private boolean worksOnStudy(JsonObject user, String studyId) {
        for (JsonElement id : user.getAsJsonArray("StudyIds")) {
            if (id.getAsString().equals(studyId) || string(study, "StudyInstanceId").equals(studyId)
                    && id.getAsString().equals(string(study, "StudyId"))) {
                return true;
            }
        }
        return false;
    }

    private JsonElement sitePermissions(JsonObject user, String studyId) {
        JsonObject answer = new JsonObject();
        answer.add("SiteInstanceIds", worksOnStudy(user, studyId) ? user.getAsJsonArray("Sites").deepCopy() : new JsonArray());
        return answer;
    }

    private JsonElement userAuthorised(JsonObject user, String studyId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", worksOnStudy(user, studyId));
        return answer;
    }

    private boolean worksAtSite(JsonObject user, String siteId, boolean enrolling) {
        for (JsonElement site : user.getAsJsonArray("Sites")) {
            JsonObject permission = site.getAsJsonObject();
            if (permission.get("Id").getAsString().equals(siteId) && (!enrolling || permission.get("CanEnrol").getAsBoolean())) {
                return true;
            }
        }
        return false;
    }

    private JsonElement siteSubjects(JsonObject user, String siteId) throws Refusal {
        if (!worksAtSite(user, siteId, false)) {
            throw new Refusal(401, "Message", "Authorization has been denied for this request.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects.values()) {
            if (siteId.equals(string(subject, "SiteId"))) {
                list.add(subjectModel(subject));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Subjects", list);
        return answer;
    }

    private JsonElement enrolSubject(JsonObject user, JsonObject request) throws Refusal {
        String siteId = string(request, "SiteInstanceId");
        if (!worksAtSite(user, siteId, true)) {
            throw new Refusal(401, "Message", "Authorization has been denied for this request.");
        }
        String name = string(request, "ClientFacingSubjectName");
        if (name == null || name.trim().isEmpty()) {
            throw new Refusal(400, "Message", "A subject name is required.");
        }
        if (subjectByName(name) != null) {
            throw new Refusal(400, "Message", "Subject " + name + " has already been enrolled.");
        }
        JsonObject subject = new JsonObject();
        String id = UUID.randomUUID().toString();
        subject.addProperty("Id", id);
        subject.addProperty("ClientFacingSubjectName", name);
        subject.addProperty("SiteId", siteId);
        JsonObject language = request.getAsJsonObject("Language");
        subject.addProperty("Language", language != null ? string(language, "Id") : string(study, "DefaultLanguage"));
        subject.add("JourneyGroupId", request.get("JourneyGroupId"));
        subject.addProperty("State", ENROLLED);
        subject.addProperty("EnrolmentDate", string(request, "EnrolmentDate") != null ? string(request, "EnrolmentDate") : format(new Date()));
        subject.addProperty("DeviceId", string(request, "DeviceId"));
        subject.add("CapturePoints", request.get("CapturePoints"));
        JsonObject security = new JsonObject();
        security.addProperty("Id", UUID.randomUUID().toString());
        subject.add("Security", security);
        subject.addProperty("EnrolledBy", string(user, "Username"));
        subjects.put(id, subject);
        JsonObject answer = new JsonObject();
        answer.addProperty("Id", id);
        answer.add("SubjectSecurityInformation", security.deepCopy());
        return answer;
    }

    private JsonElement setState(JsonObject request, int state) throws Refusal {
        JsonObject subject = requireSubject(string(request, "SubjectId"));
        int current = subject.get("State").getAsInt();
        if (state == WITHDRAWN && current == WITHDRAWN) {
            throw new Refusal(400, "Message", "The subject has already been withdrawn.");
        }
        if (state == RE_ENROLLED && current != WITHDRAWN) {
            throw new Refusal(400, "Message", "Only a withdrawn subject can be re-enrolled.");
        }
        subject.addProperty("State", state);
        return result("Success");
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    private static JsonObject result(String result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", result);
        return answer;
    }

    private static JsonObject json(byte[] raw) throws Refusal {
        try {
            JsonElement element = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Refusal(400, "Message", "The request is invalid.");
    }

    private static String string(JsonObject object, String key) {
        if (object == null) {
            return null;
        }
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0L : value.getAsLong();
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : new String[] {DATE_PATTERN, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
