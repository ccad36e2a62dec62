/*
 * Stores one user's activity record for a single day as a Realm row and converts it to and from
 * ActivitiesModel. Companion.fromAppModel builds the row: it derives the primary key from the user
 * id and the day, sends the activity list through ActivityDetailsMapper, and hands goals and
 * summary to their own db models' fromAppModel. toAppModel goes the other way by calling each
 * child's toAppModel. Every public getter and setter goes through a realmGet$/realmSet$ pair,
 * which Realm's proxy subclass overrides for managed objects, so callers should use the accessors
 * and not the public fields.
 */
package com.jaldevio.fitbit.sdk.db.models.activities;

import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesSummaryModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivityDetailsModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivityGoalsModel;
import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitIterrableExtensionKt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldevio_fitbit_sdk_db_models_activities_ActivitiesDbModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Db model for storing a users activities data for a specific day.
 */
public class ActivitiesDbModel extends RealmObject
        implements com_jaldevio_fitbit_sdk_db_models_activities_ActivitiesDbModelRealmProxyInterface {

    /**
     * Single shared holder of the fromAppModel factory, reached as ActivitiesDbModel.Companion.
     */
    public static final Companion Companion = new Companion(null);

    @PrimaryKey
    public String id;
    public String userId;
    public Date date;
    /**
     * The constructor and setter reject null here, and the no-argument path starts it as a new
     * empty RealmList.
     */
    public RealmList<ActivityDetailsDbModel> activities;
    /**
     * May be null; toAppModel then passes null through, and the same holds for summary below.
     */
    public ActivityGoalsDbModel goals;
    public ActivitiesSummaryDbModel summary;
    /**
     * May be null; toAppModel turns a null value into the current time.
     */
    public Date lastUpdated;

    /**
     * id, userId and activities must be non-null, or Intrinsics throws an exception naming the
     * parameter before any field is set. When the instance is a Realm proxy, the context is
     * injected first, ahead of the realmSet$ calls.
     */
    public ActivitiesDbModel(String id, String userId, Date date, RealmList<ActivityDetailsDbModel> activities, ActivityGoalsDbModel goals, ActivitiesSummaryDbModel summary, Date lastUpdated) {
        if(id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if(userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        }
        if(activities == null) {
            Intrinsics.checkParameterIsNotNull(activities, "activities");
            throw null;
        }
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$userId(userId);
        realmSet$date(date);
        realmSet$activities(activities);
        realmSet$goals(goals);
        realmSet$summary(summary);
        realmSet$lastUpdated(lastUpdated);
    }

    /**
     * Default-filling constructor. Each set bit of mask replaces the matching argument, in
     * parameter order: 1 is id, 2 userId, 4 date, 8 activities, 0x10 goals, 0x20 summary and 0x40
     * lastUpdated. Strings default to "", activities to a new empty RealmList, and the rest to
     * null. For example, mask 0x0A is 2|8, so only userId and activities are replaced and the
     * other five arguments pass through; marker is ignored.
     */
    public ActivitiesDbModel(String id, String userId, Date date, RealmList activities, ActivityGoalsDbModel goals, ActivitiesSummaryDbModel summary, Date lastUpdated, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, !((mask & 2) != 0) ? userId : "", (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? new RealmList() : activities, (mask & 0x10) != 0 ? null : goals, (mask & 0x20) != 0 ? null : summary, (mask & 0x40) != 0 ? null : lastUpdated);
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String value) {
        if(value == null) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            throw null;
        }
        realmSet$id(value);
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    public final void setUserId(String value) {
        if(value == null) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            throw null;
        }
        realmSet$userId(value);
    }

    public final Date getDate() {
        return realmGet$date();
    }

    public final void setDate(Date value) {
        realmSet$date(value);
    }

    public final RealmList<ActivityDetailsDbModel> getActivities() {
        return realmGet$activities();
    }

    public final void setActivities(RealmList<ActivityDetailsDbModel> value) {
        if(value == null) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            throw null;
        }
        realmSet$activities(value);
    }

    public final ActivityGoalsDbModel getGoals() {
        return realmGet$goals();
    }

    public final void setGoals(ActivityGoalsDbModel value) {
        realmSet$goals(value);
    }

    public final ActivitiesSummaryDbModel getSummary() {
        return realmGet$summary();
    }

    public final void setSummary(ActivitiesSummaryDbModel value) {
        realmSet$summary(value);
    }

    public final Date getLastUpdated() {
        return realmGet$lastUpdated();
    }

    public final void setLastUpdated(Date value) {
        realmSet$lastUpdated(value);
    }

    /**
     * Rebuilds the app model by converting each stored activity with its own toAppModel, keeping
     * list order, then goals and summary when present.
     */
    public final ActivitiesModel toAppModel() {
        Iterable activityDbModels = realmGet$activities();
        // Initial capacity is the stored list's size when it is a Collection, otherwise 10.
        ArrayList<ActivityDetailsModel> activitiesList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activityDbModels, 10));
        for(Object item : activityDbModels) {
            activitiesList.add(((ActivityDetailsDbModel) item).toAppModel());
        }
        ActivityGoalsDbModel goalsDbModel = realmGet$goals();
        ActivityGoalsModel goalsModel;
        if(goalsDbModel == null) {
            goalsModel = null;
        } else {
            goalsModel = goalsDbModel.toAppModel();
        }

        ActivitiesSummaryDbModel summaryDbModel = realmGet$summary();
        ActivitiesSummaryModel summaryModel;
        if(summaryDbModel == null) {
            summaryModel = null;
        } else {
            summaryModel = summaryDbModel.toAppModel();
        }

        // Joda treats a null instant as the current time, so a row without lastUpdated comes back
        // stamped with now instead of failing.
        DateTime lastUpdatedModel = new DateTime(realmGet$lastUpdated());
        return new ActivitiesModel(activitiesList, goalsModel, summaryModel, lastUpdatedModel);
    }

    /**
     * No-argument constructor, as Realm requires to instantiate model classes. Mask 0x7f sets all
     * seven bits, so the object starts with empty id and userId, an empty activities list, and
     * null everywhere else.
     */
    public ActivitiesDbModel() {
        this(((String) null), ((String) null), ((Date) null), ((RealmList) null), ((ActivityGoalsDbModel) null), ((ActivitiesSummaryDbModel) null), ((Date) null), 0x7f, ((DefaultConstructorMarker) null));
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The marker-taking constructor only delegates; it exists so the shared instance above can be
     * created.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a row from an app model for one user and day; all three arguments must be
         * non-null. Goals and summary are converted only when present, and each gets the same
         * userId and date.
         */
        public final ActivitiesDbModel fromAppModel(ActivitiesModel activitiesModel, String userId, LocalDate date) {

            if(activitiesModel == null) {
                Intrinsics.checkParameterIsNotNull(activitiesModel, "activitiesModel");
                throw null;
            }
            if(userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }
            if(date == null) {
                Intrinsics.checkParameterIsNotNull(date, "date");
                throw null;
            }

            // LocalDate.toString gives ISO year-month-day text, appended with no separator, so
            // user "u1" yields "u1" directly followed by that text.
            String id = new StringBuilder(userId).append(date.toString()).toString();
            // Joda's LocalDate.toDate gives the start of that day in the default time zone.
            Date date2 = date.toDate();
            // Each activity model becomes a db row through ActivityDetailsMapper, which carries
            // userId along.
            RealmList<ActivityDetailsDbModel> activities = FitbitIterrableExtensionKt.realmListMap(activitiesModel.getActivities(), new ActivityDetailsMapper(userId));
            ActivityGoalsDbModel goals;
            // Goals are read a second time below, and throwNpe covers that second read returning
            // null.
            if(activitiesModel.getGoals() != null) {
                ActivityGoalsDbModel.Companion goalsCompanion = ActivityGoalsDbModel.Companion;
                ActivityGoalsModel goalsModel = activitiesModel.getGoals();
                if(goalsModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                goals = goalsCompanion.fromAppModel(goalsModel, userId, date);
            } else {
                goals = null;
            }
            ActivitiesSummaryDbModel summary;
            if(activitiesModel.getSummary() != null) {
                ActivitiesSummaryDbModel.Companion summaryCompanion = ActivitiesSummaryDbModel.Companion;
                ActivitiesSummaryModel summaryModel = activitiesModel.getSummary();
                if(summaryModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                summary = summaryCompanion.fromAppModel(summaryModel, userId, date);
            } else {
                summary = null;
            }
            // getLastUpdated must return a value here, since toDate is called on it directly.
            Date lastUpdated = activitiesModel.getLastUpdated().toDate();
            return new ActivitiesDbModel(id, userId, date2, activities, goals, summary, lastUpdated);
        }
    }

    /**
     * On an unmanaged instance these realmGet$/realmSet$ pairs just touch the fields. Realm's
     * managed proxy overrides them to read and write the database, which is why every accessor
     * above calls them.
     */
    @Override
    public RealmList realmGet$activities() {
        return activities;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public ActivityGoalsDbModel realmGet$goals() {
        return goals;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$lastUpdated() {
        return lastUpdated;
    }

    @Override
    public ActivitiesSummaryDbModel realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$activities(RealmList activities) {
        this.activities = activities;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$goals(ActivityGoalsDbModel goals) {
        this.goals = goals;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void realmSet$summary(ActivitiesSummaryDbModel summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
