/*
 * Saves a study that lists en-GB among its languages, then asks the translation repository for the
 * en-GB texts from the local study server. It checks three effects: exactly one list is emitted,
 * the FAQ text can be looked up through the text inflater for the en-GB locale, and one
 * translation group for en-GB is stored. The result arrives asynchronously, so the test polls
 * while driving the main looper.
 */
package app.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.data.StoreApplication;
import app.model.StudyRecord;
import app.model.StudyTranslation;
import app.model.Translation;
import app.model.TranslationGroup;
import app.remote.StudyServerFixture;
import app.ui.textinflate.TextInflater;

/** The study's texts fetched at start, stored, and registered for the subject's language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class TranslationRepositoryTest {

    @Test
    public void fetchesStoresAndRegistersStudyTexts() throws Exception {
        StudyServerFixture.start();
        Context context = RuntimeEnvironment.getApplication();
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.studyId = study.id;
        study.studyCode = 1;
        TranslationGroup languages = new TranslationGroup();
        languages.id = "languages";
        Translation english = new Translation();
        english.id = "en-GB";
        english.languageCode = "en-GB";
        languages.translations = List.of(english);
        // The languages group names en-GB, the same code the fetch below asks for.
        study.cachedTranslations.add(languages);
        EngagementApplication.engineOf(context).save(study);

        List<List<StudyTranslation>> fetched = new ArrayList<>();
        TranslationRepository.instance.fetchStudyTranslations(context, "en-GB").subscribe(fetched::add);
        // Up to 200 rounds of 25 ms, about five seconds in all; each round idles the main looper
        // so work posted there runs, and the loop stops as soon as a list arrives.
        for (int i = 0; i < 200 && fetched.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, fetched.size());
        assertEquals("Once a day, in the evening.", TextInflater.instance.lookup(new Locale("en", "GB"), "faq.1.a"));
        // The fetch is recorded, so the next one asks only for what changed since.
        assertEquals(1, SubjectRepository.loadTranslationGroups(context).stream().filter(g -> "en-GB".equals(g.id)).count());
    }
}
