package app.data;

import android.content.Context;

import app.model.StudyRecord;

import j.b.t.d_2;

public final class ProfileUpdateAction implements d_2 {
    private final Context context;

    public ProfileUpdateAction(Context context) {
        this.context = context;
    }

    /**
     * Deletes the study's questionnaires as a side effect, then passes the record on unchanged.
     */
    @Override
    public final Object a(Object obj) {
        SubjectRepository.deleteQuestionnaires(this.context, (StudyRecord) obj);
        return (StudyRecord) obj;
    }
}
