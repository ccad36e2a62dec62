/*
 * Paired accessors read and write each stored value of the activities record, which links to goals
 * and summary records and keeps its activity entries in a list.
 */
package io.realm;

import com.jaldevio.fitbit.sdk.db.models.activities.ActivitiesSummaryDbModel;
import com.jaldevio.fitbit.sdk.db.models.activities.ActivityGoalsDbModel;
import java.util.Date;

/**
 * Realm-generated accessor interface of ActivitiesDbModel: one getter and setter per stored field.
 */
public interface com_jaldevio_fitbit_sdk_db_models_activities_ActivitiesDbModelRealmProxyInterface {
    /**
     * The RealmList is raw, with no element type, so entries read from it need a cast.
     */
    public RealmList realmGet$activities();
    public void realmSet$activities(RealmList value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    /**
     * Goals and summary are links to other stored models, each typed as its own db model class.
     */
    public ActivityGoalsDbModel realmGet$goals();
    public void realmSet$goals(ActivityGoalsDbModel value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public ActivitiesSummaryDbModel realmGet$summary();
    public void realmSet$summary(ActivitiesSummaryDbModel value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
