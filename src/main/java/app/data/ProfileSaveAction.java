package app.data;

import android.content.Context;

import app.model.StudyRecord;

import j.b.t.d_2;

public final class ProfileSaveAction implements d_2 {
    private final Context context;

    public ProfileSaveAction(Context context) {
        this.context = context;
    }

    /**
     * Refreshes stored study state as a side effect, then passes the same record on.
     */
    @Override
    public final Object a(Object obj) {
        SubjectRepository.refreshStudyState(this.context, (StudyRecord) obj);
        return (StudyRecord) obj;
    }
}
