package app.data.util;

import android.content.Context;

/**
 * Queues a request to be sent to the server in the background.
 */
public interface Submitter {

    Submitter instance = new RequestCache();

    /**
     * @param requestTag the kind of request ("SubmitQuestionnaireRequest", "EnrolSubjectRequest", ...)
     * @param json       the request body, or the key of what is to be sent
     * @param id         the local record the request is about
     */
    void submit(Context context, String requestTag, String json, String id);
}
