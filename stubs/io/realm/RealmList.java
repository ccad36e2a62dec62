// Stand-in for Realm's io.realm.RealmList: the list type of to-many model fields. The in-memory Realm
// copies its elements into the store like any other linked object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
