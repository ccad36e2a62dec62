package app.ui.common;

import android.content.Context;

import j.b.t.d_2;

import java.util.List;

public final class SavedFetchMapper<T, R> implements d_2<T, R> {

    public final Context context;

    public SavedFetchMapper(Context context) {
        this.context = context;
    }

    /**
     * Runs for each list the query emits, re-storing and returning it unchanged.
     */
    @Override
    public Object a(Object obj) {
        List l = ((List) obj);
        TranslationRepository.storeTranslations(TranslationRepository.instance, context, l);
        return l;
    }
}
