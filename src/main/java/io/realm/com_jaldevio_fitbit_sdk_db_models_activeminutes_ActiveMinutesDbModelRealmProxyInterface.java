/*
 * Paired accessors read and write each stored value of the record: date, id, active-minute count,
 * owning user id and last-update time.
 */
package io.realm;

import java.util.Date;

/**
 * Realm-generated accessor interface of ActiveMinutesDbModel: one getter and setter per stored field.
 */
public interface com_jaldevio_fitbit_sdk_db_models_activeminutes_ActiveMinutesDbModelRealmProxyInterface {
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * This is a primitive int, so the count can never be null, unlike the Date and String fields.
     */
    public int realmGet$activeMinutes();
    public void realmSet$activeMinutes(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
}
