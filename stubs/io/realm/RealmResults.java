// Stand-in for Realm's io.realm.RealmResults (Realm's native core does not load on a JVM): the live
// result of a query. Its contents follow the store: after each change it runs the query again.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        realm.checkOpen();
        long current = realm.store.version;
        if (rows == null || version != current) {
            rows = query.evaluate();
            version = current;
        }
        return rows;
    }

    @Override public E get(int index) {
        return rows().get(index);
    }

    @Override public int size() {
        return rows().size();
    }

    /** Queries run at once here, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    /**
     * Emits these results now and again after every commit that changed objects of the queried class,
     * until cancelled or until the Realm is closed.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        realm.checkOpen();
        final Class<?> modelClass = query.modelClass();
        return Flowable.create(emitter -> {
            emitter.onNext(this);
            Realm.Store.Listener listener = new Realm.Store.Listener() {
                @Override public Class<?> modelClass() {
                    return modelClass;
                }

                @Override public void onChange() {
                    if (!emitter.isCancelled() && !realm.isClosed()) {
                        emitter.onNext(RealmResults.this);
                    }
                }
            };
            realm.store.listeners.add(listener);
            emitter.setCancellable(() -> realm.store.listeners.remove(listener));
        }, BackpressureStrategy.LATEST);
    }
}
