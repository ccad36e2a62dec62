package h.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jaldevio.sdk.request.model.FaqApiModel;
import com.jaldevio.sdk.request.model.LanguageApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;
import com.jaldevio.sdk.request.model.TranslationApiModel;
import com.jaldevio.sdk.request.model.UpdateSubjectInformationRequestApiModel;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;

import app.database.Database;
import app.enrolment.model.DeleteMode;
import app.model.Choice;
import app.model.FaqEntity;
import app.model.SecuritySettings;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.model.Translation;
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
        study.active = true;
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

    /** The server's translations as stored ones. */
    public static List<Translation> b(List<TranslationApiModel> models) {
        List<Translation> translations = new ArrayList<>();
        if (models != null) {
            for (TranslationApiModel model : models) {
                Translation translation = new Translation();
                translation.key = model.Key;
                translation.text = model.Value;
                translation.languageCode = model.LanguageId;
                translations.add(translation);
            }
        }
        return translations;
    }

    /** The subject activated on this device, as the server describes it. */
    public static SubjectRecord a(ActivateSubjectResponse response) {
        SubjectRecord subject = new SubjectRecord();
        subject.id = response.Id;
        subject.subjectId = response.Id;
        subject.label = response.ClientFacingSubjectName;
        subject.clientFacingName = response.ClientFacingSubjectName;
        subject.state = response.State;
        subject.journeyGroupId = response.JourneyGroupId;
        if (response.Site != null) {
            subject.siteId = response.Site.Id;
        }
        subject.language = a(response.Language);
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
        body.Id = subject.subjectId;
        body.ClientFacingSubjectName = subject.label;
        SecuritySettings security = subject.security;
        if (security != null) {
            body.Pin = security.pin;
            body.SecurityQuestion = security.securityQuestion;
            body.SecurityAnswer = security.securityAnswer;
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
}
