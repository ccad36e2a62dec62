/*
 * RxJava mapper used by fetchInitialStudies: it stores each emitted list of study translations
 * through TranslationRepository and passes the same list on unchanged.
 */
package app.ui.common;

import android.content.Context;

import io.reactivex.functions.Function;

import java.util.List;

public final class InitialFetchMapper<T, R> implements Function {

    public final Context context;

    public InitialFetchMapper(Context context) {
        this.context = context;
    }

    @Override
    public Object apply(Object obj) {
        List l = ((List) obj);
        TranslationRepository.storeTranslations(TranslationRepository.instance, context, l);
        return l;
    }
}
