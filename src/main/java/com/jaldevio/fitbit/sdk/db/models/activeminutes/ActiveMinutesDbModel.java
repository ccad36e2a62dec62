/*
 * Realm-persisted record of one user's active-minutes count for one day, with conversion to and
 * from ActiveMinutesModel. Companion.fromAppModel builds a record whose primary key combines the
 * user id and the formatted date, and toAppModel turns a record back into the app model without
 * its id and userId. Every getter and setter goes through the realmGet$ and realmSet$ accessors.
 * On a plain instance these read and write the public fields, and Realm proxy subclasses can
 * override them to reach the database.
 */
package com.jaldevio.fitbit.sdk.db.models.activeminutes;

import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldevio_fitbit_sdk_db_models_activeminutes_ActiveMinutesDbModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Stores [ActiveMinutesModel] in DB, provides conversion between instances of
 * [ActiveMinutesDbModel] and [ActiveMinutesModel].
 *
 * @see ActiveMinutesModel
 */
public class ActiveMinutesDbModel extends RealmObject
        implements com_jaldevio_fitbit_sdk_db_models_activeminutes_ActiveMinutesDbModelRealmProxyInterface {

    /**
     * Single static holder in the shape of a Kotlin companion object; callers use
     * ActiveMinutesDbModel.Companion.fromAppModel(...).
     */
    public static final Companion Companion = new Companion();

    public ActiveMinutesDbModel(
            String id_,
            String userId_,
            Date date_,
            int activeMinutes_,
            Date lastUpdated_
    ) {
        // Proxy instances get their Realm object context before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes go through the realmSet$ accessors, not straight into the fields, so a proxy
        // subclass receives the values.
        realmSet$id(id_);
        realmSet$userId(userId_);
        realmSet$date(date_);
        realmSet$activeMinutes(activeMinutes_);
        realmSet$lastUpdated(lastUpdated_);
    }

    /**
     * Realm requires a public no-argument constructor. This one leaves the strings and dates null
     * and activeMinutes at 0.
     */
    public ActiveMinutesDbModel() {
        this(null, null, null, 0, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * fromAppModel sets this to the user id plus the date, so records for the same user and the
     * same date share a key.
     */
    @PrimaryKey
    public String id;

    public String userId;

    /**
     * Stored as java.util.Date; toAppModel and fromAppModel convert it to and from a Joda
     * LocalDate.
     */
    public Date date;

    public int activeMinutes;

    public Date lastUpdated;

    /**
     * The Joda conversions read the stored Dates in the JVM default time zone. The result carries
     * only the date, the count and the last-updated time, and drops id and userId.
     */
    public final ActiveMinutesModel toAppModel() {

        return new ActiveMinutesModel(
                LocalDate.fromDateFields(realmGet$date()),
                realmGet$activeMinutes(),
                new DateTime(realmGet$lastUpdated())
        );
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    public final void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public final Date getDate() {
        return realmGet$date();
    }

    public final void setDate(Date date) {
        realmSet$date(date);
    }

    public final int getActiveMinutes() {
        return realmGet$activeMinutes();
    }

    public final void setActiveMinutes(int activeMinutes) {
        realmSet$activeMinutes(activeMinutes);
    }

    public final Date getLastUpdated() {
        return realmGet$lastUpdated();
    }

    public final void setLastUpdated(Date lastUpdated) {
        realmSet$lastUpdated(lastUpdated);
    }

    // Realm proxy interface accessors

    @Override
    public Date realmGet$date() {
        // Plain field access for unmanaged objects; the accessors below follow the same pattern
        // for every persisted field.
        return this.date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }


    @Override
    public int realmGet$activeMinutes() {
        return this.activeMinutes;
    }

    @Override
    public void realmSet$activeMinutes(int activeMinutes) {
        this.activeMinutes = activeMinutes;
    }


    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public Date realmGet$lastUpdated() {
        return lastUpdated;
    }

    @Override
    public void realmSet$lastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The key joins userId directly to the date text with no separator, and the date is
         * formatted with the Joda pattern "YYYY-MM-dd". Both dates are turned into java.util.Date
         * for storage, while the active-minutes count is copied unchanged.
         */
        public final ActiveMinutesDbModel fromAppModel(
                ActiveMinutesModel activeMinutesModel,
                String userId_) {

            if (activeMinutesModel == null) {
                Intrinsics.checkParameterIsNotNull(activeMinutesModel, "activeMinutesModel");
            }

            // Primary key: user id followed by the formatted date
            return new ActiveMinutesDbModel(
                    Intrinsics.stringPlus(
                            userId_,
                            activeMinutesModel.getDate().toString("YYYY-MM-dd")),
                    userId_,
                    activeMinutesModel.getDate().toDate(),
                    activeMinutesModel.getActiveMinutes(),
                    activeMinutesModel.getLastUpdated().toDate()
            );
        }

    }


}
