package app.data;

import com.jaldevio.sdk.request.model.response.GetStudyTranslationsResponse;

import j.b.t.d_2;

import q.c0;

public final class StudyTranslationsMapper implements d_2 {
    public static final StudyTranslationsMapper INSTANCE = new StudyTranslationsMapper();

    /**
     * Casts field b of the c0; any other payload type throws ClassCastException here.
     */
    @Override
    public final Object a(Object obj) {
        return (GetStudyTranslationsResponse) ((c0) obj).b;
    }

    private StudyTranslationsMapper() {
    }
}
