/*
 * Declares Realm accessor pairs for a training questionnaire session. It holds lists of flow-step
 * pages and of answers, and string ids for the session, assessment, subject, questionnaire and app
 * version. Long values hold the start, last update, completion and timezone offset.
 */
package io.realm;

import com.jaldevio.sdk.db.realm.models.RealmFlowStep;
import com.jaldevio.sdk.db.realm.models.RealmQuestionAnswer;

public interface com_jaldevio_sdk_db_realm_models_RealmTrainingQuestionnaireSessionRealmProxyInterface {
    public RealmList<RealmFlowStep> realmGet$Pages();
    public void realmSet$Pages(RealmList<RealmFlowStep> value);
    public RealmList<RealmQuestionAnswer> realmGet$Answers();
    public void realmSet$Answers(RealmList<RealmQuestionAnswer> value);
    public String realmGet$SessionId();
    public void realmSet$SessionId(String value);
    public String realmGet$AssessmentId();
    public void realmSet$AssessmentId(String value);
    public String realmGet$SubjectId();
    public void realmSet$SubjectId(String value);
    public long realmGet$StartedAt();
    public void realmSet$StartedAt(long value);
    public long realmGet$LastUpdated();
    public void realmSet$LastUpdated(long value);
    /**
     * CompletedAt is a primitive long, so it cannot be null; a session that has not finished still
     * returns a number here.
     */
    public long realmGet$CompletedAt();
    public void realmSet$CompletedAt(long value);
    /**
     * QuestionnaireId and GlobalQuestionnaireId are plain strings, not links to a questionnaire
     * object.
     */
    public String realmGet$QuestionnaireId();
    public void realmSet$QuestionnaireId(String value);
    public long realmGet$TimezoneOffset();
    public void realmSet$TimezoneOffset(long value);
    public String realmGet$GlobalQuestionnaireId();
    public void realmSet$GlobalQuestionnaireId(String value);
    public String realmGet$AppVersion();
    public void realmSet$AppVersion(String value);
}
