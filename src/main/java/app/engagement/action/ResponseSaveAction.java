package app.engagement.action;

import android.content.Context;

import j.b.t.d_2;

import q.c0;

public final class ResponseSaveAction implements d_2 {
    private final Context context;

    public ResponseSaveAction(Context context) {
        this.context = context;
    }

    /**
     * Saves messages from the response, then returns the same response for later steps.
     */
    @Override
    public final Object a(Object obj) {
        QuestionnaireRepository.saveMessages(this.context, (c0) obj);
        return (c0) obj;
    }
}
