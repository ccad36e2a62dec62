package com.jaldevio.sdk.db.realm.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An answer given in a training questionnaire session (RealmTrainingQuestionnaireSession.Answers).
 */
public class RealmQuestionAnswer extends RealmObject {
    @PrimaryKey
    public String Id;
}
