package app.data;

import android.content.Context;

import app.model.StudyRecord;

import io.reactivex.functions.Function;

/**
 * Stream step that calls SubjectRepository.deleteRemovedQuestionnaires for each StudyRecord, using
 * the stored Context. It emits that record unchanged, and input of any other type fails the cast.
 */
public final class ProfileUpdateAction implements Function {
    private final Context context;

    public ProfileUpdateAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        SubjectRepository.deleteRemovedQuestionnaires(this.context, (StudyRecord) obj);
        return (StudyRecord) obj;
    }
}
