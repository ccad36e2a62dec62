package app.data;

import com.jaldevio.sdk.request.model.response.GetSubjectInformationResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Singleton stream step that unwraps a retrofit Response into its subject information body.
 */
public final class SubjectInfoMapper implements Function {
    public static final SubjectInfoMapper INSTANCE = new SubjectInfoMapper();

    /**
     * Returns the Response's body, cast to the subject information response.
     */
    @Override
    public final Object apply(Object obj) {
        // Retrofit gives a null body for unsuccessful responses, and RxJava 2's map turns a null
        // result into a NullPointerException.
        return (GetSubjectInformationResponse) ((Response) obj).body();
    }

    /**
     * The constructor is private, so share INSTANCE.
     */
    private SubjectInfoMapper() {
    }
}
