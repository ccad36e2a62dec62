/*
 * Realm-stored visit record: an Id that serves as its primary key, a display Order, a Name and a
 * list of mapping objects. The getters and setters read and write the public fields directly.
 */
package com.jaldevio.sdk.db.realm.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmVisit extends RealmObject {
    /**
     * Realm keys objects of this class by Id, so a second visit with the same Id cannot be stored
     * beside the first.
     */
    @PrimaryKey
    public String Id;
    public int Order;
    public String Name;
    /**
     * Has no initializer, so it stays null on a new unmanaged visit until setMappings is called.
     */
    public RealmList<RealmVisitMapping> Mappings;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public RealmList<RealmVisitMapping> getMappings() {
        return Mappings;
    }

    public void setMappings(RealmList<RealmVisitMapping> mappings) {
        Mappings = mappings;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }
}
