package com.jaldevio.sdk.db.realm.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A page of a training questionnaire session (RealmTrainingQuestionnaireSession.Pages).
 */
public class RealmFlowStep extends RealmObject {
    @PrimaryKey
    public String Id;
}
