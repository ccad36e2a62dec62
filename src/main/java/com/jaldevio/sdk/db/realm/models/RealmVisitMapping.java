/*
 * Realm-stored mapping that links an Order position to a questionnaire global identifier under an
 * Id. The class has no primary key, so several stored mappings may share the same Id.
 */
package com.jaldevio.sdk.db.realm.models;

import io.realm.RealmObject;

public class RealmVisitMapping extends RealmObject {
    /**
     * Not annotated as a primary key, so Realm does not require it to be unique.
     */
    public String Id;
    public int Order;
    public String QuestionnaireGlobalIdentifier;

    public RealmVisitMapping(String id, int order, String questionnaireGlobalIdentifier) {
        Id = id;
        Order = order;
        QuestionnaireGlobalIdentifier = questionnaireGlobalIdentifier;
    }

    /**
     * Realm needs a public no-argument constructor. This one delegates to the full constructor
     * with a null Id, Order 0 and a null identifier.
     */
    public RealmVisitMapping() {
        this(null, 0, null);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public String getQuestionnaireGlobalIdentifier() {
        return QuestionnaireGlobalIdentifier;
    }

    public void setQuestionnaireGlobalIdentifier(String questionnaireGlobalIdentifier) {
        QuestionnaireGlobalIdentifier = questionnaireGlobalIdentifier;
    }
}
