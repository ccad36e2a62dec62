/*
 * Declares Realm accessor pairs for a questionnaire: id, version and global identifier strings, a
 * list of translated names, a list of flows, and a training flag.
 */
package io.realm;

import com.jaldevio.sdk.db.realm.models.RealmFlow;
import com.jaldevio.sdk.db.realm.models.RealmTranslation;

public interface com_jaldevio_sdk_db_realm_models_RealmQuestionnaireRealmProxyInterface {
    public String realmGet$Id();
    public void realmSet$Id(String value);
    public RealmList<RealmTranslation> realmGet$Name();
    public void realmSet$Name(RealmList<RealmTranslation> value);
    public RealmList<RealmFlow> realmGet$Flows();
    public void realmSet$Flows(RealmList<RealmFlow> value);
    public String realmGet$Version();
    public void realmSet$Version(String value);
    public String realmGet$QuestionnaireGlobalIdentifier();
    public void realmSet$QuestionnaireGlobalIdentifier(String value);
    /**
     * Training is a boxed Boolean, so it can also be null, and unboxing a null value throws
     * NullPointerException.
     */
    public Boolean realmGet$Training();
    public void realmSet$Training(Boolean value);
}
