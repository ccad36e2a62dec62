/*
 * Stores one device record per user in a Realm database and converts it to and from the app-level
 * DeviceModel. Companion.fromAppModel builds a record whose primary key joins the user id and the
 * device id, and toAppModel turns a stored record back into a DeviceModel, wrapping the two Date
 * fields in Joda DateTime values. Every public getter, setter and constructor goes through a
 * realmGet$/realmSet$ accessor pair, so a Realm proxy subclass that overrides those accessors
 * reads and writes the database instead of the plain fields.
 */
package com.jaldevio.fitbit.sdk.db.models.devices;

import com.jaldevio.fitbit.sdk.models.devices.DeviceModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldevio_fitbit_sdk_db_models_devices_DeviceDbModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DeviceDbModel extends RealmObject
    implements com_jaldevio_fitbit_sdk_db_models_devices_DeviceDbModelRealmProxyInterface {

  public static final Companion Companion = new Companion(null);

  /**
   * Primary key, filled by fromAppModel with userId followed by deviceId and no separator: user
   * "u1" and device "D9" give "u1D9", so one user's device always yields the same key.
   */
  @PrimaryKey
  public String id;
  public String userId;
  public String battery;
  public String deviceVersion;
  public String deviceId;
  public Date lastSyncTime;
  public String type;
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

  /**
   * Like the other String setters except setId, this rejects null through the Kotlin runtime
   * check; id, lastSyncTime and lastUpdated alone accept null.
   */
  public final void setUserId(String userId) {
    Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
    this.realmSet$userId(userId);
  }

  public final String getBattery() {
    return this.realmGet$battery();
  }

  public final void setBattery(String battery) {
    Intrinsics.checkParameterIsNotNull(battery, "<set-?>");
    this.realmSet$battery(battery);
  }

  public final String getDeviceVersion() {
    return this.realmGet$deviceVersion();
  }

  public final void setDeviceVersion(String deviceVersion) {
    Intrinsics.checkParameterIsNotNull(deviceVersion, "<set-?>");
    this.realmSet$deviceVersion(deviceVersion);
  }

  public final String getDeviceId() {
    return this.realmGet$deviceId();
  }

  public final void setDeviceId(String deviceId) {
    Intrinsics.checkParameterIsNotNull(deviceId, "<set-?>");
    this.realmSet$deviceId(deviceId);
  }

  public final Date getLastSyncTime() {
    return this.realmGet$lastSyncTime();
  }

  public final void setLastSyncTime(Date lastSyncTime) {
    this.realmSet$lastSyncTime(lastSyncTime);
  }

  public final String getType() {
    return this.realmGet$type();
  }

  public final void setType(String type) {
    Intrinsics.checkParameterIsNotNull(type, "<set-?>");
    this.realmSet$type(type);
  }

  public final Date getLastUpdated() {
    return this.realmGet$lastUpdated();
  }

  public final void setLastUpdated(Date lastUpdated) {
    this.realmSet$lastUpdated(lastUpdated);
  }

  /**
   * The id and userId are not passed on. Joda's DateTime constructor treats a null Date as the
   * current instant, so a record with no sync or update time comes back stamped with the moment of
   * conversion.
   */
  public final DeviceModel toAppModel() {
    return new DeviceModel(this.realmGet$battery(), this.realmGet$deviceVersion(), this.realmGet$deviceId(), new org.joda.time.DateTime(this.realmGet$lastSyncTime()), this.realmGet$type(), new org.joda.time.DateTime(this.realmGet$lastUpdated()));
  }

  /**
   * The Kotlin null checks run before any field is assigned, so a null userId, battery,
   * deviceVersion, deviceId or type throws and leaves the object unset; id and both dates may be
   * null. Values go through the realmSet$ accessors so a proxy instance stores them once its
   * object context is attached.
   */
  public DeviceDbModel(String id, String userId, String battery, String deviceVersion, String deviceId, Date lastSyncTime, String type, Date lastUpdated) {
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    Intrinsics.checkParameterIsNotNull(battery, "battery");
    Intrinsics.checkParameterIsNotNull(deviceVersion, "deviceVersion");
    Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
    Intrinsics.checkParameterIsNotNull(type, "type");
    // Only a Realm proxy instance has an object context to attach; a plain instance made by app
    // code skips this.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    this.realmSet$id(id);
    this.realmSet$userId(userId);
    this.realmSet$battery(battery);
    this.realmSet$deviceVersion(deviceVersion);
    this.realmSet$deviceId(deviceId);
    this.realmSet$lastSyncTime(lastSyncTime);
    this.realmSet$type(type);
    this.realmSet$lastUpdated(lastUpdated);
  }

  /**
   * No-argument form that Realm needs to create instances. Mask 255 sets all eight bits, so every
   * argument takes its default: id and both dates null, the five other strings empty.
   */
  public DeviceDbModel() {
    this((String)null, (String)null, (String)null, (String)null, (String)null, (Date)null, (String)null, (Date)null, 255, null);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  // Uses the default value for every argument whose bit is set in mask.
  public DeviceDbModel(String id, String userId, String battery, String deviceVersion, String deviceId, Date lastSyncTime, String type, Date lastUpdated, int mask, DefaultConstructorMarker marker) {
    // Bit values 1, 2, 4 … 128 match the arguments in order; mask 6 (2 + 4) replaces only userId
    // and battery with "" and keeps the rest. The non-id String defaults are empty rather than
    // null so the primary constructor's checks pass.
    this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : battery, (mask & 8) != 0 ? "" : deviceVersion, (mask & 16) != 0 ? "" : deviceId, (mask & 32) != 0 ? null : lastSyncTime, (mask & 64) != 0 ? "" : type, (mask & 128) != 0 ? null : lastUpdated);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Plain field access for an unmanaged instance; a Realm proxy overrides each realmGet$/realmSet$
   * method to reach the database.
   */
  @Override
  public String realmGet$battery() {
    return battery;
  }

  @Override
  public String realmGet$deviceId() {
    return deviceId;
  }

  @Override
  public String realmGet$deviceVersion() {
    return deviceVersion;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public Date realmGet$lastSyncTime() {
    return lastSyncTime;
  }

  @Override
  public Date realmGet$lastUpdated() {
    return lastUpdated;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public String realmGet$userId() {
    return userId;
  }

  @Override
  public void realmSet$battery(String battery) {
    this.battery = battery;
  }

  @Override
  public void realmSet$deviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public void realmSet$deviceVersion(String deviceVersion) {
    this.deviceVersion = deviceVersion;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$lastSyncTime(Date lastSyncTime) {
    this.lastSyncTime = lastSyncTime;
  }

  @Override
  public void realmSet$lastUpdated(Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  @Override
  public void realmSet$userId(String userId) {
    this.userId = userId;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Builds an unmanaged record for the given user, converting the Joda lastSyncTime and
     * lastUpdated to Date with toDate(). The model's id is used twice: as deviceId and as the tail
     * of the primary key.
     */
    public final DeviceDbModel fromAppModel(DeviceModel deviceModel, String userId) {
      Intrinsics.checkParameterIsNotNull(deviceModel, "deviceModel");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      return new DeviceDbModel(new StringBuilder().append(userId).append(deviceModel.getId()).toString(), userId, deviceModel.getBattery(), deviceModel.getDeviceVersion(), deviceModel.getId(), deviceModel.getLastSyncTime().toDate(), deviceModel.getType(), deviceModel.getLastUpdated().toDate());
    }

    /**
     * The static Companion field is built through this constructor; the marker is unused and it
     * delegates to the no-argument form.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

}
