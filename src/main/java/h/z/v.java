package h.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jaldevio.sdk.request.model.FaqApiModel;
import com.jaldevio.sdk.request.model.TranslationApiModel;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;

import app.model.Choice;
import app.model.FaqEntity;
import app.model.StudyRecord;
import app.model.Translation;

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
}
