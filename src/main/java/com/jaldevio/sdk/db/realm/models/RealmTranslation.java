/*
 * Stored Realm record for a translated name, holding only its primary-key id.
 */
package com.jaldevio.sdk.db.realm.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A translated name (RealmQuestionnaire.Name).
 */
public class RealmTranslation extends RealmObject {
    @PrimaryKey
    public String Id;
}
