/*
 * Stores one floors count per user per day in a Realm database and converts it to and from
 * FloorsModel. Companion.fromAppModel creates a record keyed by the user id followed by the
 * formatted day, and toAppModel rebuilds a FloorsModel from the stored day, floor count and update
 * time. All getters, setters and constructors go through realmGet$/realmSet$, so a Realm proxy
 * subclass overriding those accessors reads and writes the database rather than the plain fields.
 */
package com.jaldevio.fitbit.sdk.db.models.floors;

import com.jaldevio.fitbit.sdk.models.floors.FloorsModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldevio_fitbit_sdk_db_models_floors_FloorsDbModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

import org.joda.time.DateTime;

public class FloorsDbModel extends RealmObject
        implements com_jaldevio_fitbit_sdk_db_models_floors_FloorsDbModelRealmProxyInterface {

    public static final Companion Companion = new Companion(null);

    /**
     * Primary key built by fromAppModel as userId plus the formatted day; user "u1" gets one key
     * per day, and the same user and day always produce the same key.
     */
    @PrimaryKey
    public String id;

    public String userId;
    public Date date;
    public int floors;

    public Date lastUpdated;

    public final String getId() {
        return this.realmGet$id();
    }

    public final void setId(String id) {
        this.realmSet$id(id);
    }

    public final String getUserId() {
        return this.realmGet$userId();
    }

    public final void setUserId(String userId) {
        this.realmSet$userId(userId);
    }

    public final Date getDate() {
        return this.realmGet$date();
    }

    public final void setDate(Date date) {
        this.realmSet$date(date);
    }

    public final int getFloors() {
        return this.realmGet$floors();
    }

    public final void setFloors(int floors) {
        this.realmSet$floors(floors);
    }

    public final Date getLastUpdated() {
        return this.realmGet$lastUpdated();
    }

    public final void setLastUpdated(Date lastUpdated) {
        this.realmSet$lastUpdated(lastUpdated);
    }

    /**
     * The stored Date's year, month and day fields become a LocalDate, checked non-null before
     * use. A null lastUpdated becomes the current instant, since Joda's DateTime constructor
     * treats null that way.
     */
    public final FloorsModel toAppModel() {
        LocalDate date = LocalDate.fromDateFields(this.realmGet$date());
        Intrinsics.checkExpressionValueIsNotNull(date, "LocalDate.fromDateFields(date)");
        int floors = this.realmGet$floors();
        Date dateField = this.realmGet$lastUpdated();
        DateTime lastUpdated = new DateTime(dateField);
        return new FloorsModel(date, floors, lastUpdated);
    }

    /**
     * Nothing is null-checked, so id, userId and both dates may be null; floors is a primitive int
     * and defaults to 0 only through the mask constructor.
     */
    public FloorsDbModel(String id, String userId, Date date, int floors, Date lastUpdated) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$userId(userId);
        this.realmSet$date(date);
        this.realmSet$floors(floors);
        this.realmSet$lastUpdated(lastUpdated);
    }

    /**
     * No-argument form that Realm needs to create instances. Mask 31 sets all five bits, so the
     * object fields start null and floors at 0.
     */
    public FloorsDbModel() {
        this((String) null, (String) null, (Date) null, 0, (Date) null, 31, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Uses the default value for every argument whose bit is set in mask.
    public FloorsDbModel(String id, String userId, Date date, int floors, Date lastUpdated, int mask, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4, 8, 16 match the arguments in order; mask 24 (8 + 16) resets floors
        // to 0 and lastUpdated to null while keeping id, userId and date.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? 0 : floors, (mask & 16) != 0 ? null : lastUpdated);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain field access for an unmanaged instance; a Realm proxy overrides each
     * realmGet$/realmSet$ method to reach the database.
     */
    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$floors() {
        return floors;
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
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$floors(int floors) {
        this.floors = floors;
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
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public static final class Companion {

        /**
         * Copies the model for the given user, turning the Joda day and update time into Date with
         * toDate(). The primary key is userId followed by the day formatted with the pattern given
         * here, with no separator between them.
         */
        public final FloorsDbModel fromAppModel(FloorsModel floorsModel, String userId) {
            Intrinsics.checkParameterIsNotNull(floorsModel, "floorsModel");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            return new FloorsDbModel(new StringBuilder().append(userId).append(floorsModel.getDate().toString("YYYY-MM-dd")).toString(), userId, floorsModel.getDate().toDate(), floorsModel.getFloors(), floorsModel.getLastUpdated().toDate());
        }

        public Companion() {
        }

        /**
         * The static Companion field is built through this constructor; the marker is unused and
         * it delegates to the no-argument form.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
