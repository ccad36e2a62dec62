package app.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import java.util.List;

import app.data.SubjectRepository;
import app.data.util.RepositoryTask;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The base of every presenter and view model: it holds the screen's context, its view and its
 * repository, keeps the subscriptions it starts and ends them when the screen is destroyed, and is
 * the variable that the screen's binding shows.
 *
 * The screens forward their lifecycle (onCreate, onPostCreate, onResume, onPause, onStop,
 * onDestroy, onSaveState, onRestoreState); the hooks a presenter overrides are called from those.
 */
public abstract class BasePresenter<R, V extends BaseCallback> extends BaseObservable {
    public Context context;
    /** The screen, under the names the presenters read it by (view, navigator, callback). */
    public V view;
    public V navigator;
    public V callback;
    /** The repository, under the names the presenters read it by (repository, model, dataLayer). */
    public R repository;
    public R model;
    public R dataLayer;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /** What the last onStart subscribed, also through its repository: the next start ends it. */
    public final CompositeDisposable startSubscriptions = new CompositeDisposable();
    public boolean starting;
    /** Whether the screen stopped since the presenter last started. */
    public boolean stopped;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
        this.navigator = view;
        this.callback = view;
    }

    /** The repository this presenter works on, made once on first use. */
    public Object createRepository(Context context, Bundle savedInstanceState) {
        return createDataLayer(context, savedInstanceState);
    }

    public Object createDataLayer(Context context, Bundle savedInstanceState) {
        return createModel(context, savedInstanceState);
    }

    public Object createModel(Context context, Bundle savedInstanceState) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public void init(Bundle savedInstanceState) {
        if (repository == null) {
            repository = (R) createRepository(context, savedInstanceState);
            model = repository;
            dataLayer = repository;
        }
    }

    public R getRepository() {
        init(null);
        return repository;
    }

    /** Runs task on the repository and keeps the subscription it returns. */
    public void execute(RepositoryTask<R> task) {
        addDisposable(task.run(getRepository()));
    }

    public void runTask(RepositoryTask<R> task) {
        execute(task);
    }

    public void withRepository(RepositoryTask<R> task) {
        execute(task);
    }

    public void addSubscription(RepositoryTask<R> task) {
        execute(task);
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            (starting ? startSubscriptions : subscriptions).add(disposable);
        }
    }

    /** Disposes the subscriptions added so far; the presenter can add new ones afterwards. */
    public void clearDisposables() {
        subscriptions.clear();
        startSubscriptions.clear();
    }

    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        subscribeToEvents();
    }

    public void subscribeToEvents() {
    }

    /** After the screen is bound: the presenter starts its work. */
    public void onPostCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        setUp(savedInstanceState);
        start(savedInstanceState);
    }

    /**
     * Runs onStart: at the screen's first start and each time it starts again after it stopped.
     * What the previous start subscribed ends first, so rows and handlers are not doubled.
     */
    public void start(Bundle savedInstanceState) {
        startSubscriptions.clear();
        stopped = false;
        List<Disposable> repositorySubscriptions = repository instanceof SubjectRepository
                ? ((SubjectRepository) repository).subscriptions : null;
        int before = repositorySubscriptions != null ? repositorySubscriptions.size() : 0;
        starting = true;
        onStart(savedInstanceState);
        starting = false;
        if (repositorySubscriptions != null) {
            for (int i = before; i < repositorySubscriptions.size(); i++) {
                startSubscriptions.add(repositorySubscriptions.get(i));
            }
        }
    }

    public void setUp(Bundle savedInstanceState) {
    }

    public void onStart(Bundle savedInstanceState) {
        onStart();
    }

    public void onStart() {
        load();
    }

    public void load() {
        onLoad();
    }

    public void onLoad() {
    }

    /** Tells bound views that the property with this binding id changed. */
    public void dispatchAction(int propertyId) {
        notifyPropertyChanged(propertyId);
    }

    public void onResume() {
        onResume(null);
    }

    public void onResume(Bundle savedInstanceState) {
    }

    public void onPause() {
    }

    public void onStop() {
        stopped = true;
        stop();
    }

    public void stop() {
    }

    public void onDestroy() {
        clearDisposables();
        // and those it made through its repository (e.g. its event subscriptions)
        if (repository instanceof SubjectRepository) {
            for (Disposable subscription : ((SubjectRepository) repository).subscriptions) {
                subscription.dispose();
            }
        }
    }

    public Bundle onSaveState(Bundle outState) {
        onSaveInstanceState(outState);
        return saveState(outState);
    }

    public Bundle saveState(Bundle outState) {
        return outState;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
    }

    public void restoreState(Bundle savedInstanceState) {
        onRestore(savedInstanceState);
    }

    public void onRestore(Bundle savedInstanceState) {
        onRestoreInstanceState(savedInstanceState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
