/*
 * Stored Realm record for a flow, holding only its primary-key id.
 */
package com.jaldevio.sdk.db.realm.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A questionnaire flow (RealmQuestionnaire.Flows).
 */
public class RealmFlow extends RealmObject {
    @PrimaryKey
    public String Id;
}
