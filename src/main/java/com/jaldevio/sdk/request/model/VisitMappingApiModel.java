/*
 * Network-side mapping holding an Id, an Order and a questionnaire global identifier. The final
 * getters and setters expose the public fields directly.
 */
package com.jaldevio.sdk.request.model;

public final class VisitMappingApiModel {
    /**
     * Both string fields start empty rather than null, and Order starts at 0.
     */
    public String Id = "";
    public int Order;
    public String QuestionnaireGlobalIdentifier = "";

    public final String getId() {
        return Id;
    }

    public final int getOrder() {
        return Order;
    }

    public final String getQuestionnaireGlobalIdentifier() {
        return QuestionnaireGlobalIdentifier;
    }

    public final void setId(String id) {
        Id = id;
    }

    public final void setOrder(int order) {
        Order = order;
    }

    public final void setQuestionnaireGlobalIdentifier(String questionnaireGlobalIdentifier) {
        QuestionnaireGlobalIdentifier = questionnaireGlobalIdentifier;
    }
}
