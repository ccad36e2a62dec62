/*
 * Response holding the list of questionnaire global identifiers, with a getter and a setter for
 * it.
 */
package com.jaldevio.sdk.request.model.response;

import java.util.ArrayList;

public final class TrainingAssessmentsResponse {
    /**
     * Starts as an empty list, so the getter returns non-null unless the setter is given null.
     */
    public ArrayList<String> questionnaireGlobalIdentifiers = new ArrayList();

    public final ArrayList<String> getQuestionnaireGlobalIdentifiers() {
        return this.questionnaireGlobalIdentifiers;
    }

    public final void setQuestionnaireGlobalIdentifiers(ArrayList<String> questionnaireGlobalIdentifiers) {
        this.questionnaireGlobalIdentifiers = questionnaireGlobalIdentifiers;
    }
}
