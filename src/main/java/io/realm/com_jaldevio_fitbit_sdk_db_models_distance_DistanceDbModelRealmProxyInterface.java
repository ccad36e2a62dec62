package io.realm;

import java.util.Date;

/**
 * Realm-generated accessor interface of DistanceDbModel: one getter and setter per stored field.
 */
public interface com_jaldevio_fitbit_sdk_db_models_distance_DistanceDbModelRealmProxyInterface {
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
