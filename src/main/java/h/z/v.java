package h.z;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jaldevio.sdk.request.model.FaqApiModel;
import com.jaldevio.sdk.request.model.JourneyApiModel;
import com.jaldevio.sdk.request.model.SiteApiModel;
import com.jaldevio.sdk.request.model.VisitApiModel;
import com.jaldevio.sdk.request.model.LanguageApiModel;
import com.jaldevio.sdk.request.model.QuestionApiModel;
import com.jaldevio.sdk.request.model.QuestionOptionApiModel;
import com.jaldevio.sdk.request.model.QuestionnaireApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;
import com.jaldevio.sdk.request.model.TranslationApiModel;
import com.jaldevio.sdk.request.model.UpdateSubjectInformationRequestApiModel;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;

import app.data.EngagementApplication;
import app.database.Database;
import app.enrolment.model.DeleteMode;
import app.data.model.Page;
import app.data.model.Step;
import app.databinding.StudyFAQModel;
import d.a.a.b.l0.questionnaire.ComparisonOperator;
import app.model.Attachment;
import app.model.Category;
import app.model.Chapter;
import app.model.Choice;
import app.model.Item;
import app.model.StudyTranslation;
import app.model.TranslationGroup;
import app.model.Lesson;
import app.model.Quiz;
import app.model.Shelf;
import app.model.Section;
import app.model.Measurement;
import app.data.model.Constraints;
import com.google.gson.Gson;
import app.model.FaqEntity;
import app.model.SecuritySettings;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.model.Translation;
import content.model.ChoiceData;
import app.storage.model.Language;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The project's own helpers that R8 merged into this holder: mappings from the server's models to
 * the stored ones. (The library methods merged here are called under their own names.)
 */
public final class v {

    private v() {
    }

    /** The activated study, with its FAQs; its questionnaires come with the questionnaire definitions. */
    public static StudyRecord a(ActivateStudyResponse response) {
        StudyRecord study = new StudyRecord();
        study.id = response.StudyInstanceId;
        study.studyId = response.StudyInstanceId;
        study.studyInstanceId = response.StudyInstanceId;
        study.name = response.Name;
        study.environment = response.Environment;
        study.studyCode = response.Environment;
        study.live = response.IsLive;
        study.autoGenerate = response.AutoGenerateSubjectId;
        study.subjectIdFormat = response.SubjectIdFormat;
        study.active = true;
        if (response.Languages != null) {
            TranslationGroup languages = new TranslationGroup();
            languages.id = study.id + "/languages";
            languages.translations = new ArrayList<>();
            for (LanguageApiModel model : response.Languages) {
                Translation language = new Translation();
                language.id = model.Id;
                language.key = model.Id;
                language.text = model.Name;
                language.languageCode = model.Id;
                languages.translations.add(language);
            }
            study.cachedTranslations.add(languages);
        }
        if (response.Sites != null) {
            for (SiteApiModel site : response.Sites) {
                study.sites.add(a(site));
            }
        }
        if (response.Faqs != null) {
            for (FaqApiModel faq : response.Faqs) {
                FaqEntity entity = new FaqEntity();
                entity.id = study.id + "/faq/" + faq.Order;
                entity.pageIndex = faq.Order;
                entity.primary = Collections.singletonList(choice(faq.Question));
                entity.secondary = Collections.singletonList(choice(faq.Answer));
                study.faqs.add(entity);
            }
        }
        return study;
    }

    private static Choice choice(String text) {
        Choice choice = new Choice();
        choice.text = text;
        return choice;
    }

    /** The server's translations as stored study texts: one per key, with its text in each language. */
    public static List<StudyTranslation> b(List<TranslationApiModel> models) {
        Map<String, StudyTranslation> byKey = new LinkedHashMap<>();
        if (models != null) {
            for (TranslationApiModel model : models) {
                StudyTranslation translation = byKey.get(model.Key);
                if (translation == null) {
                    translation = new StudyTranslation();
                    translation.key = model.Key;
                    translation.items = new ArrayList<>();
                    byKey.put(model.Key, translation);
                }
                Item item = new Item();
                item.id = model.LanguageId + "/" + model.Key;
                item.languageId = model.LanguageId;
                item.summary = model.Value;
                translation.items.add(item);
            }
        }
        return new ArrayList<>(byKey.values());
    }

    /** The subject activated on this device, as the server describes it. */
    public static SubjectRecord a(ActivateSubjectResponse response) {
        SubjectRecord subject = new SubjectRecord();
        subject.id = response.Id;
        subject.subjectId = response.Id;
        subject.subjectCode = response.Id;
        subject.label = response.ClientFacingSubjectName;
        subject.clientFacingName = response.ClientFacingSubjectName;
        subject.state = response.State;
        subject.journeyGroupId = response.JourneyGroupId;
        if (response.Site != null) {
            subject.siteId = response.Site.Id;
        }
        subject.language = a(response.Language);
        subject.site = a(response.Site);
        subject.journeys = c(response.Journeys);
        subject.security = a(response.SubjectSecurityInformation);
        return subject;
    }

    public static Language a(LanguageApiModel model) {
        if (model == null) {
            return null;
        }
        Language language = new Language();
        language.id = model.Id;
        language.code = model.Id;
        return language;
    }

    public static SecuritySettings a(SubjectInformationApiModel model) {
        SecuritySettings security = new SecuritySettings();
        if (model != null) {
            security.id = model.Id;
            security.pin = model.Pin;
            security.securityQuestion = model.SecurityQuestion;
            security.securityAnswer = model.SecurityAnswer;
            security.lastUpdated = model.LastUpdated;
            security.infoUpdated = model.InfoUpdated;
        }
        return security;
    }

    /** The subject's name and security details (the PIN as its stored hash) for the server. */
    public static UpdateSubjectInformationRequest a(SubjectRecord subject) {
        UpdateSubjectInformationRequestApiModel body = new UpdateSubjectInformationRequestApiModel();
        // Before a site enrolment the subject has no server id yet: the local id stands in its place,
        // and SyncService.onSubjectEnrolled replaces it with the server's in the queued request.
        body.Id = subject.subjectId != null ? subject.subjectId : subject.id;
        body.ClientFacingSubjectName = subject.label;
        SecuritySettings security = subject.security;
        if (security != null) {
            body.Pin = security.pin;
            // Subject setup keeps the question and the answer's hash in these (storeSubjectContact).
            body.SecurityQuestion = security.contactPhone;
            body.SecurityAnswer = security.contactEmail;
            body.InfoUpdated = security.infoUpdated;
        }
        UpdateSubjectInformationRequest request = new UpdateSubjectInformationRequest();
        request.Body = body;
        return request;
    }

    /** Delivers the outcome of a background request (SyncService) on the main thread. */
    public static <T> Single<T> a(Single<T> single) {
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    /** Removes a subject's stored security settings, which are about to be replaced. */
    public static void a(Database database, SecuritySettings securitySettings) {
        if (securitySettings != null) {
            database.delete(securitySettings, DeleteMode.DELETE_PARENT_ONLY);
        }
    }

    /**
     * The questionnaire definitions as stored questionnaires: the title is the global identifier
     * (what sessions and statuses refer to), the questions are the pages of one flow, in order.
     */
    public static List<Lesson> a(List<QuestionnaireApiModel> models) {
        ArrayList<Lesson> lessons = new ArrayList<>();
        if (models != null) {
            for (QuestionnaireApiModel model : models) {
                Lesson lesson = new Lesson();
                lesson.id = model.Id;
                lesson.title = model.QuestionnaireGlobalIdentifier;
                lesson.globalIdentifier = model.QuestionnaireGlobalIdentifier;
                lesson.content = model.Description;
                lesson.steps = Collections.singletonList(choice(model.Name));
                Attachment flow = new Attachment();
                flow.id = model.Id;
                flow.flowId = model.Id;
                flow.pages = new ArrayList<>();
                flow.steps = new ArrayList<>();
                if (model.Questions != null) {
                    // Pages follow the questions' order; the entry page has order 0.
                    List<QuestionApiModel> questions = new ArrayList<>(model.Questions);
                    Collections.sort(questions, (first, second) -> Integer.compare(first.Order, second.Order));
                    for (QuestionApiModel questionModel : questions) {
                        Step page = page(model.Id, questionModel);
                        page.order = flow.pages.size();
                        flow.pages.add(page);
                        flow.steps.add(page);
                    }
                }
                lesson.attachments = Collections.singletonList(flow);
                lessons.add(lesson);
            }
        }
        return lessons;
    }

    private static Step page(String flowId, QuestionApiModel model) {
        Quiz question = new Quiz();
        question.id = model.Id;
        question.description = model.Type;
        question.randomized = model.Required;
        question.mode = model.Configuration;
        question.order = model.Order;
        Section section = new Section();
        section.id = model.Id;
        section.attachmentId = flowId;
        // A number question's range (its configuration {"min":..,"max":..}) is the section's constraints.
        if ("NumericTextbox".equals(model.Type) && model.Configuration != null) {
            section.constraints = new Gson().fromJson(model.Configuration, Constraints.class);
        }
        question.choices = new ArrayList<>();
        // The question's text per language, as the page's items show it.
        question.intro = Collections.singletonList(choice(model.Text));
        if (model.Options != null) {
            for (QuestionOptionApiModel optionModel : model.Options) {
                ChoiceData data = new ChoiceData();
                data.id = optionModel.Id;
                data.value = optionModel.Value;
                data.label = Collections.singletonList(choice(optionModel.Text));
                data.position = optionModel.Order;
                question.choices.add(data);
            }
        }
        // A section's groups are its soft checks (QuestionnaireSession.checkRules); the study file has none.
        section.groups = new ArrayList<>();
        question.sections = Collections.singletonList(section);
        // A measurement question's units (its configuration, a list of Measurement settings) are its sections, one a unit.
        if (("Temperature".equals(model.Type) || "Dimension".equals(model.Type)) && model.Configuration != null) {
            question.sections = new ArrayList<>();
            for (Measurement measurement : new Gson().fromJson(model.Configuration, Measurement[].class)) {
                Section unit = new Section();
                unit.id = model.Id + "-" + question.sections.size();
                unit.attachmentId = flowId;
                unit.measurement = measurement;
                unit.groups = new ArrayList<>();
                question.sections.add(unit);
            }
        }
        Step page = new Step();
        page.id = model.Id;
        page.attachmentId = flowId;
        page.flowId = flowId;
        page.info.globalId = model.Id;
        question.title = model.Id;
        page.question = question;
        page.shelf = new Shelf();
        page.shelf.id = model.Id;
        page.shelf.books = Collections.singletonList(question);
        return page;
    }

    /** A language as the server names it. */
    public static LanguageApiModel a(Language language) {
        if (language == null) {
            return null;
        }
        LanguageApiModel model = new LanguageApiModel();
        model.Id = language.id;
        model.Name = language.code;
        return model;
    }

    /** A site, kept as a group with its code. */
    public static TranslationGroup a(SiteApiModel model) {
        if (model == null) {
            return null;
        }
        TranslationGroup site = new TranslationGroup();
        site.id = model.Id;
        site.name = model.Name;
        site.siteCode = model.Code;
        return site;
    }

    /** A subject's journeys with their visits. */
    public static List<Chapter> c(List<JourneyApiModel> models) {
        List<Chapter> journeys = new ArrayList<>();
        if (models != null) {
            for (JourneyApiModel model : models) {
                Chapter journey = new Chapter();
                journey.id = model.Id;
                journey.name = model.Name;
                journey.sections = new ArrayList<>();
                if (model.Visits != null) {
                    for (VisitApiModel visitModel : model.Visits) {
                        Category visit = new Category();
                        visit.id = visitModel.Id;
                        visit.label = visitModel.Name;
                        visit.active = true;
                        journey.sections.add(visit);
                    }
                }
                journeys.add(journey);
            }
        }
        return journeys;
    }

    /** The study's FAQ as shown: each stored entry's question and answer, in page order. */
    public static List<StudyFAQModel> d(Context context) {
        List<StudyFAQModel> faqs = new ArrayList<>();
        for (FaqEntity entity : EngagementApplication.engineOf(context).list(FaqEntity.class, Integer.MAX_VALUE)) {
            String question = entity.primary == null || entity.primary.isEmpty() ? "" : entity.primary.get(0).text;
            String answer = entity.secondary == null || entity.secondary.isEmpty() ? "" : entity.secondary.get(0).text;
            faqs.add(new StudyFAQModel(question, answer, entity.pageIndex));
        }
        Collections.sort(faqs, (first, second) -> Integer.compare(first.order, second.order));
        return faqs;
    }

    /** Whether an answered number stands in the relation to the rule's value. */
    public static boolean a(ComparisonOperator operator, long value, Long current) {
        switch (operator) {
            case EQUAL_TO:
                return current == value;
            case NOT_EQUAL_TO:
                return current != value;
            case GREATER_THAN:
            case LATER_THAN:
                return current > value;
            case GREATER_THAN_OR_EQUAL_TO:
            case LATER_THAN_OR_EQUAL_TO:
                return current >= value;
            case LESS_THAN:
            case EARLIER_THAN:
                return current < value;
            case LESS_THAN_OR_EQUAL_TO:
            case EARLIER_THAN_OR_EQUAL_TO:
                return current <= value;
            default:
                return false;
        }
    }

    /** The text for a language: the choice titled with its code, else the first one. */
    public static String a(List<Choice> choices, String language) {
        if (choices == null || choices.isEmpty()) {
            return "";
        }
        for (Choice choice : choices) {
            if (language != null && language.equals(choice.title)) {
                return choice.text;
            }
        }
        return choices.get(0).text;
    }

    /** Vibrates once in the pattern (off/on durations in milliseconds). */
    public static void a(Context context, long[] pattern) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    private static final String ALARM_RECEIVER = "com.jaldevio.sdk.baselineapp.receivers.AlarmBroadcastReceiver";

    /**
     * A reminder at a time, under a request code (which the receiver tells reminders apart by and
     * which replaces an earlier alarm of the same code). A time already past sets nothing.
     */
    public static void a(Context context, long time, int requestCode, String eventId) {
        if (time <= System.currentTimeMillis()) {
            return;
        }
        Intent intent = new Intent().setClassName(context, ALARM_RECEIVER);
        intent.putExtra("REQUEST_CODE", requestCode);
        intent.putExtra("EVENT_ID", eventId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    /** A reminder every day at a time of day; the receiver sets the next day's when it fires. */
    public static void a(Context context, int hour, int minute, int second, int requestCode, String eventId) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, second);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent().setClassName(context, ALARM_RECEIVER);
        intent.putExtra("EXACT_REPEATING_ALARM", true);
        intent.putExtra("HOUR", hour);
        intent.putExtra("MINUTE", minute);
        intent.putExtra("SECOND", second);
        intent.putExtra("REQUEST_CODE", requestCode);
        intent.putExtra("EVENT_ID", eventId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
    }

    /** Whether a typed quantity is a number. */
    public static boolean f(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }

    /** Whether a quantity is one that can be eaten: more than nothing. */
    public static boolean a(Double quantity) {
        return quantity != null && quantity > 0;
    }

    /** Whether the device has a connected network, so a sync can reach the server. */
    public static boolean a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The meal spinner's items, in MealType order. */
    public static List<String> b(Context context) {
        ArrayList<String> meals = new ArrayList<>();
        for (app.privavex.model.MealType meal : app.privavex.model.MealType.values()) {
            meals.add(context.getString(meal.labelRes));
        }
        return meals;
    }

    /** The quantity unit spinner's items, in MeasurementUnit order. */
    public static List<String> c(Context context) {
        ArrayList<String> units = new ArrayList<>();
        for (app.privavex.model.MeasurementUnit unit : app.privavex.model.MeasurementUnit.values()) {
            units.add(context.getString(unit.labelRes));
        }
        return units;
    }
}
