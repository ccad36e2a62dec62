// Stand-in for Realm's io.realm.RealmObject (Realm's native core does not load on a JVM): the base class
// of the models. An object returned by a query is the stored object itself; deleteFromRealm removes it.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object; null while the object is unmanaged. */
    transient Realm.Store store;
    /** Set once the object is deleted, or when a findFirstAsync found nothing. */
    transient boolean invalid;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (invalid) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.checkWritable();
        store.delete(this);
    }

    public final boolean isValid() {
        return !invalid;
    }

    /** Queries run at once here, so an object handed out is always loaded. */
    public final boolean isLoaded() {
        return true;
    }

    /**
     * Emits this object now and again after every commit that changed or deleted it, until
     * cancelled. An object that a findFirstAsync did not find is emitted once.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        if (store == null) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        final Realm.Store owner = store;
        final E self = (E) this;
        return Flowable.create(emitter -> {
            emitter.onNext(self);
            if (invalid) {
                return;
            }
            Realm.Store.Listener listener = changed -> {
                if (changed.contains(self) && !emitter.isCancelled()) {
                    emitter.onNext(self);
                }
            };
            owner.listeners.add(listener);
            emitter.setCancellable(() -> owner.listeners.remove(listener));
        }, BackpressureStrategy.LATEST);
    }
}
