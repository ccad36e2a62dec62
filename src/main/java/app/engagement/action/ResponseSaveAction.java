package app.engagement.action;

import android.content.Context;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Stream step that passes each retrofit Response, with the stored Context, to
 * QuestionnaireRepository.saveMessages. It then emits the same Response, so later steps still
 * receive it.
 */
public final class ResponseSaveAction implements Function {
    private final Context context;

    public ResponseSaveAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        QuestionnaireRepository.saveMessages(this.context, (Response) obj);
        return (Response) obj;
    }
}
