package app.data;

import com.jaldevio.sdk.request.model.response.GetSubjectInformationResponse;

import j.b.t.d_2;

import q.c0;

public final class SubjectInfoMapper implements d_2 {
    public static final SubjectInfoMapper INSTANCE = new SubjectInfoMapper();

    /**
     * Returns field b of the c0, cast to the subject information response.
     */
    @Override
    public final Object a(Object obj) {
        return (GetSubjectInformationResponse) ((c0) obj).b;
    }

    private SubjectInfoMapper() {
    }
}
