/*
 * RxJava mapper used by fetchSavedStudies: it stores each list read from the database through
 * TranslationRepository and passes that list on unchanged.
 */
package app.ui.common;

import android.content.Context;

import io.reactivex.functions.Function;

import java.util.List;

public final class SavedFetchMapper<T, R> implements Function {

    public final Context context;

    public SavedFetchMapper(Context context) {
        this.context = context;
    }

    @Override
    public Object apply(Object obj) {
        List l = ((List) obj);
        TranslationRepository.storeTranslations(TranslationRepository.instance, context, l);
        return l;
    }
}
