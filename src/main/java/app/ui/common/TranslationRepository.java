/*
 * Keeps study translations in a process-wide map keyed by language id and hands them to
 * TextInflater. Three Flowable sources end in a mapper that calls storeTranslations: a network
 * fetch that falls back to stored rows, the database's observed list, and a network fetch where
 * ErrorToEmptyListMapper supplies the value on error. storeTranslations merges each item's summary
 * into translationsByLanguage, then registers every language's map under its language code from
 * the database.
 */
package app.ui.common;

import android.content.Context;

import app.data.EngagementApplication;
import app.data.ErrorToEmptyListMapper;
import app.data.StudyTranslationsMapper;
import app.data.SubjectRepository;
import app.database.Database;
import app.storage.engine.QueryExecutor;
import app.model.Item;
import app.model.StudyRecord;
import app.model.StudyTranslation;
import app.model.Translation;
import app.model.TranslationFetchState;
import app.query.Query;
import app.remote.ApiClient;
import app.ui.textinflate.TextInflater;

import com.jaldevio.sdk.request.model.response.GetStudyTranslationsResponse;

import h.j.e.h_2;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final public class TranslationRepository {

    /**
     * The outer key is an Item languageId and the inner key a StudyTranslation key; the value is
     * the plain text of the summary. It is a plain HashMap shared by all callers.
     */
    public static final HashMap<String, Map<String, String>> translationsByLanguage = new HashMap<>();

    public static final TranslationRepository instance = new TranslationRepository();

    /**
     * True once storeTranslations has put at least one language.
     */
    public final boolean hasCachedTranslations() {
        return translationsByLanguage.size() > 0;
    }

    public final Flowable<List<StudyTranslation>> fetchStudyTranslations(Context context, String lang) {
        String lastUpdate = null;
        final String languageId;
        StudyRecord study = SubjectRepository.loadStudy(context);
        // Formats lastFetched as UTC text ending in a literal Z, which becomes the last-update
        // argument of the API call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // without a language, the fetch state is looked up under the nil UUID
        if(lang == null) {
            languageId = new UUID(0, 0).toString();
        }
        else {
            languageId = lang;
        }
        final TranslationFetchState state = h_2.a(SubjectRepository.loadTranslationGroups(context), languageId);
        // With no stored fetch state, lastUpdate stays null and is passed to the API as null.
        if(state != null) {
            lastUpdate = sdf.format(state.lastFetched);
        }
        // A final copy is needed because lastUpdate is reassigned, and a lambda may capture only
        // effectively final locals.
        final String lastUpdateString = lastUpdate;

        // The response is mapped, saved by SubjectRepository together with the prior fetch state,
        // then delivered on the Android main thread.
        Flowable translations = ApiClient.getStudyTranslations(context, study.studyCode, study.studyId, lastUpdateString, lang)
                .map(StudyTranslationsMapper.INSTANCE)
                .map(it -> SubjectRepository.saveFetchedTranslations(context, lastUpdateString, lang, state, (GetStudyTranslationsResponse) it))
                .observeOn(AndroidSchedulers.mainThread());
        // on error, the stored translations are emitted instead
        Database database = EngagementApplication.engineOf(context);
        Query query = Query.create(StudyTranslation.class);
        query.whereNotNull("Key");
        // The fallback rows are read when this method is called, not when the error happens, so
        // they reflect the database at call time.
        List saved = ((QueryExecutor) database).list(query);
        ObjectHelper.requireNonNull(saved, "item is null");
        Function fallback = Functions.justFunction(saved);
        ObjectHelper.requireNonNull(fallback, "valueSupplier is null");
        // Both the network result and the fallback rows pass through RefreshFetchMapper, so stored
        // rows are applied to the map and to TextInflater again.
        Flowable result = translations.onErrorReturn(fallback).map(new RefreshFetchMapper(context));
        return result;
    }

    public static void storeTranslations(TranslationRepository repositories, Context context, List item) {
        // An empty list is skipped entirely, so no TextInflater registration runs.
        if (!item.isEmpty()) {
            for (StudyTranslation studyTranslation : (Iterable<StudyTranslation>) item) {
                for(Item translationContent : studyTranslation.items) {
                    // A language seen for the first time gets a new inner map. Later items add to
                    // or overwrite keys in it, so a duplicate key keeps the last summary, and a
                    // null summary is stored as an empty string.
                    Map<String, String> localeTranslations = (Map)translationsByLanguage.get(translationContent.languageId);
                    if(localeTranslations == null) {
                        localeTranslations = new HashMap<>();
                    }
                    ((Map)localeTranslations).put(studyTranslation.key, translationContent.summary != null ?
                            HtmlTextFormatter.from(context).formatDoubleEncodedHtml(translationContent.summary).toString() : "");
                    translationsByLanguage.put(translationContent.languageId, localeTranslations);
                }
            }
            // Every language in the shared map is registered again, not only those in this list,
            // and each needs a database lookup.
            for (Map.Entry<String, Map<String, String>> entry : translationsByLanguage.entrySet()) {
                String key = entry.getKey();
                Map<String, String> translations = entry.getValue();
                Database database = EngagementApplication.engineOf(context);
                Query query = Query.create(Translation.class);
                query.whereEqual("Id", key);
                Translation translation = (Translation) ((QueryExecutor) database).first(query);
                // A language is skipped when no Translation row has an Id equal to the key or when
                // its languageCode is null; a code of "en-US" is registered as "en_us".
                String locale = translation == null ? null : translation.languageCode;
                if (locale != null) {
                    String lowerCase = locale.toLowerCase();
                    // language codes are registered with '_' instead of '-'
                    TextInflater.instance.register(kotlin.text.StringsKt.replace(lowerCase, "-", "_", false), translations);
                }
            }
        }
    }

    public final Flowable<List<StudyTranslation>> fetchSavedStudies(Context context) {
        Database database = EngagementApplication.engineOf(context);
        Query query = Query.create(StudyTranslation.class);
        query.whereNotNull("Key");
        // The store emits as soon as it is subscribed to; off the main thread, so that
        // BaselineApplication.loadCachedStrings is already waiting when the result arrives.
        Flowable result = ((QueryExecutor) database).observeList(query).map(new SavedFetchMapper(context))
                .subscribeOn(Schedulers.io());
        // Each list the database emits goes through SavedFetchMapper, so every emission is merged
        // into the map.
        return result;
    }

    /**
     * Same request and saving path as fetchStudyTranslations, but ErrorToEmptyListMapper supplies
     * the value on error in place of stored rows, and results pass through InitialFetchMapper.
     */
    public final Flowable<List<StudyTranslation>> fetchInitialStudies(Context context, String lang) {
        String asofdate = null;
        final String languageId;
        StudyRecord study = SubjectRepository.loadStudy(context);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // without a language, the fetch state is looked up under the nil UUID
        if(lang == null) {
            languageId = new UUID(0, 0).toString();
        }
        else {
            languageId = lang;
        }
        final TranslationFetchState state = h_2.a(SubjectRepository.loadTranslationGroups(context), languageId);
        if(state != null) {
            asofdate = sdf.format(state.lastFetched);
        }
        final String lastUpdateString = asofdate;
        Flowable translations = ApiClient.getStudyTranslations(context, study.studyCode, study.studyId, asofdate, lang)
                .map(StudyTranslationsMapper.INSTANCE)
                .map(it -> SubjectRepository.saveFetchedTranslations(context, lastUpdateString, lang, state, (GetStudyTranslationsResponse) it))
                .observeOn(AndroidSchedulers.mainThread());
        ErrorToEmptyListMapper fallback = new ErrorToEmptyListMapper();
        ObjectHelper.requireNonNull(fallback, "valueSupplier is null");
        Flowable result = translations.onErrorReturn(fallback).map(new InitialFetchMapper(context));
        return result;
    }
}
