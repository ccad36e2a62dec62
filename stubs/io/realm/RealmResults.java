// Stand-in for Realm's io.realm.RealmResults (Realm's native core does not load on a JVM): the live
// result of a query. Its contents follow the store: after each change it runs the query again.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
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
     * Emits these results now and again after every commit that changed them (objects in or out, or
     * an object in them changed), until cancelled or until the Realm is closed.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        realm.checkOpen();
        return Flowable.create(emitter -> {
            List<E> before = new ArrayList<>(rows());
            emitter.onNext(this);
            Realm.Store.Listener listener = changed -> {
                if (emitter.isCancelled() || realm.isClosed()) {
                    return;
                }
                List<E> after = new ArrayList<>(rows());
                boolean same = before.size() == after.size();
                for (int i = 0; i < after.size() && same; i++) {
                    same = before.get(i) == after.get(i) && !changed.contains((RealmObject) after.get(i));
                }
                before.clear();
                before.addAll(after);
                if (!same) {
                    emitter.onNext(this);
                }
            };
            realm.store.listeners.add(listener);
            emitter.setCancellable(() -> realm.store.listeners.remove(listener));
        }, BackpressureStrategy.LATEST);
    }
}
