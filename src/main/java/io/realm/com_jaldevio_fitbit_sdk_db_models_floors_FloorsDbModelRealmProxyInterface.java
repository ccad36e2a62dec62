package io.realm;

import java.util.Date;

/**
 * Realm-generated accessor interface of FloorsDbModel: one getter and setter per stored field.
 */
public interface com_jaldevio_fitbit_sdk_db_models_floors_FloorsDbModelRealmProxyInterface {
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$floors();
    public void realmSet$floors(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
