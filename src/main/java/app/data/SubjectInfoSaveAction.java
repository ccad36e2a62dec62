package app.data;

import android.content.Context;

import app.model.SubjectRecord;

import com.jaldevio.sdk.request.model.response.GetSubjectInformationResponse;

import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream step that passes each GetSubjectInformationResponse to
 * SubjectRepository.updateSubjectInformation, together with the captured SubjectRecord, Context
 * and AtomicReference. It then emits the same response.
 */
public final class SubjectInfoSaveAction implements Function {
    private final Context context;
    private final SubjectRecord subject;
    /**
     * The reference comes from the caller that built this action, so any value
     * updateSubjectInformation puts into it is visible to that caller after the stream runs.
     */
    private final AtomicReference responseRef;

    public SubjectInfoSaveAction(SubjectRecord subjectRecord, Context context, AtomicReference responseRef) {
        this.subject = subjectRecord;
        this.context = context;
        this.responseRef = responseRef;
    }

    @Override
    public final Object apply(Object obj) {
        SubjectRepository.updateSubjectInformation(this.subject, this.context, this.responseRef, (GetSubjectInformationResponse) obj);
        return (GetSubjectInformationResponse) obj;
    }
}
