// Stand-in for Realm's io.realm.RealmResults (Realm's native core does not load on a JVM): the live
// result of a query. Its contents follow the store: after each change it runs the query again. The
// results of findAllAsync are empty and not loaded until the query has run on the thread's looper.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;
    private volatile boolean loaded = true;
    private final List<Runnable> onLoaded = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this(realm, query);
        if (async) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Async queries need a Looper thread.");
            }
            loaded = false;
            new Handler(looper).post(() -> {
                if (realm.isClosed()) {
                    return;
                }
                loaded = true;
                for (Runnable listener : onLoaded) {
                    listener.run();
                }
            });
        }
    }

    private List<E> rows() {
        realm.checkOpen();
        if (!loaded) {
            return new ArrayList<>();
        }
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

    /** False for the results of findAllAsync until their query has run. */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Emits these results now (not yet loaded, for findAllAsync), again once loaded, and after every
     * commit that changed them (objects in or out, or an object in them changed), until cancelled or
     * until the Realm is closed.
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
            Runnable load = () -> {
                if (!emitter.isCancelled()) {
                    before.clear();
                    before.addAll(rows());
                    emitter.onNext(this);
                }
            };
            if (!loaded) {
                onLoaded.add(load);
            }
            realm.store.listeners.add(listener);
            emitter.setCancellable(() -> {
                onLoaded.remove(load);
                realm.store.listeners.remove(listener);
            });
        }, BackpressureStrategy.LATEST);
    }
}
