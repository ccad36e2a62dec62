// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of Realm's generated proxy
// subclasses. The in-memory Realm stores the model objects themselves, so no class implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
