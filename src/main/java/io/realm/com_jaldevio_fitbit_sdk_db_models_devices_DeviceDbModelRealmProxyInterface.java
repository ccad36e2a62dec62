/*
 * Paired accessors read and write each stored value of a device record: battery, device id and
 * version, type, owning user id, last sync time and last update time.
 */
package io.realm;

import java.util.Date;

/**
 * Realm-generated accessor interface of DeviceDbModel: one getter and setter per stored field.
 */
public interface com_jaldevio_fitbit_sdk_db_models_devices_DeviceDbModelRealmProxyInterface {
    /**
     * battery is a String rather than a number, so its stored form is text.
     */
    public String realmGet$battery();
    public void realmSet$battery(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$deviceVersion();
    public void realmSet$deviceVersion(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastSyncTime();
    public void realmSet$lastSyncTime(Date value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
