package app.data;

import com.jaldevio.sdk.request.model.response.GetStudyTranslationsResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class StudyTranslationsMapper implements Function {
    public static final StudyTranslationsMapper INSTANCE = new StudyTranslationsMapper();

    /**
     * Casts the Response's body; any other payload type throws ClassCastException here.
     */
    @Override
    public final Object apply(Object obj) {
        return (GetStudyTranslationsResponse) ((Response) obj).body();
    }

    private StudyTranslationsMapper() {
    }
}
