/*
 * Stores one distance total per user per day in a Realm database and converts it to and from
 * DistanceModel. Companion.fromAppModel keys each record by the user id followed by the formatted
 * day, and toAppModel rebuilds a DistanceModel from the stored day, distance and update time.
 * Getters, setters and constructors route through realmGet$/realmSet$ so a Realm proxy subclass
 * can redirect them to the database.
 */
package com.jaldevio.fitbit.sdk.db.models.distance;

import com.jaldevio.fitbit.sdk.models.distance.DistanceModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldevio_fitbit_sdk_db_models_distance_DistanceDbModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

import org.joda.time.DateTime;

public class DistanceDbModel extends RealmObject
    implements com_jaldevio_fitbit_sdk_db_models_distance_DistanceDbModelRealmProxyInterface {

  public static final Companion Companion = new Companion(null);

  /**
   * Primary key: userId with the formatted day appended by fromAppModel, so a second record for
   * the same user and day gets the same key.
   */
  @PrimaryKey
  public String id;

  public String userId;

  public Date date;

  public double distance;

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

  public final double getDistance() {
    return this.realmGet$distance();
  }

  public final void setDistance(double distance) {
    this.realmSet$distance(distance);
  }

  public final Date getLastUpdated() {
    return this.realmGet$lastUpdated();
  }

  public final void setLastUpdated(Date lastUpdated) {
    this.realmSet$lastUpdated(lastUpdated);
  }

  /**
   * LocalDate.fromDateFields reads the stored Date's year, month and day fields, and the result is
   * checked non-null before use. lastUpdated is wrapped in a Joda DateTime, which treats a null
   * Date as the current instant.
   */
  public final DistanceModel toAppModel() {
    LocalDate date = LocalDate.fromDateFields(this.realmGet$date());
    Intrinsics.checkExpressionValueIsNotNull(date, "LocalDate.fromDateFields(date)");
    double distance = this.realmGet$distance();
    Date dateField = this.realmGet$lastUpdated();
    DateTime lastUpdated = new DateTime(dateField);
    return new DistanceModel(date, distance, lastUpdated);
  }

  /**
   * No argument is null-checked here, so every object field, id included, may be null; distance is
   * a primitive double and always holds a number.
   */
  public DistanceDbModel(String id, String userId, Date date, double distance, Date lastUpdated) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    this.realmSet$id(id);
    this.realmSet$userId(userId);
    this.realmSet$date(date);
    this.realmSet$distance(distance);
    this.realmSet$lastUpdated(lastUpdated);
  }

  /**
   * No-argument form that Realm needs. Mask 31 sets all five bits, so every object field starts
   * null and distance at 0.0.
   */
  public DistanceDbModel() {
    this((String)null, (String)null, (Date)null, 0.0D, (Date)null, 31, null);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  // Uses the default value for every argument whose bit is set in mask.
  public DistanceDbModel(String id, String userId, Date date, double distance, Date lastUpdated, int mask, DefaultConstructorMarker marker) {
    // Bit values 1, 2, 4, 8, 16 match the arguments in order; mask 8 alone replaces only distance
    // with 0.0 and keeps the other four as passed.
    this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? 0.0D : distance, (mask & 16) != 0 ? null : lastUpdated);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Plain field access for an unmanaged instance; a Realm proxy overrides each realmGet$/realmSet$
   * method to reach the database.
   */
  @Override
  public Date realmGet$date() {
    return date;
  }

  @Override
  public double realmGet$distance() {
    return distance;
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
  public void realmSet$distance(double distance) {
    this.distance = distance;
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
     * Copies the model for the given user, converting the Joda day and update time to Date with
     * toDate(). The key is userId followed by the day rendered with the pattern given here, joined
     * without a separator.
     */
    public final DistanceDbModel fromAppModel(DistanceModel distanceModel, String userId) {
      Intrinsics.checkParameterIsNotNull(distanceModel, "distanceModel");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      return new DistanceDbModel(new StringBuilder().append(userId).append(distanceModel.getDate().toString("YYY-MM-dd")).toString(), userId, distanceModel.getDate().toDate(), distanceModel.getDistance(), distanceModel.getLastUpdated().toDate());
    }

    public Companion() {
    }

    /**
     * The static Companion field is built through this constructor; the marker is unused.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

}
