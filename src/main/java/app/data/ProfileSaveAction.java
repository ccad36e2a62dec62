package app.data;

import android.content.Context;

import app.model.StudyRecord;

import io.reactivex.functions.Function;

/**
 * Stream step that passes each StudyRecord, with the stored Context, to
 * SubjectRepository.refreshStudyState. It then emits the same record, so the chain continues with
 * it.
 */
public final class ProfileSaveAction implements Function {
    private final Context context;

    public ProfileSaveAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        SubjectRepository.refreshStudyState(this.context, (StudyRecord) obj);
        return (StudyRecord) obj;
    }
}
