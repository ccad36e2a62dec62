/*
 * Presenter for the home screen that exposes observable loading state, a site-visit count and an
 * unread-message count for data binding. onStart refreshes AppConfig and clears loading. It then
 * starts two queries through execute on the QuestionnaireRepository data layer, and each result is
 * applied on the main thread and followed by dispatchAction. load(Runnable) sets loading, runs the
 * base load and then the given Runnable directly. onDataLoaded is what clears the flag again.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;

import app.ui.config.AppConfig;
import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.model.Session;
import app.ui.base.BasePresenter;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The common logic for handling the home screen. This loads the site visit
 * count and the unread message count.
 */
public class HomeViewModel extends BasePresenter<QuestionnaireRepository, HomeCallback> {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableInt visitCount = new ObservableInt(0);
    public ObservableInt unreadCount = new ObservableInt(0);

    public HomeViewModel(Context context, HomeCallback callback) {
        super(context, callback);
    }

    /**
     * The data layer is a new QuestionnaireRepository, the type named in the class's generic
     * parameter.
     */
    @Override
    public SubjectRepository createDataLayer(Context context, Bundle args) {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onCreate(Bundle args) {
    }

    /** Loads, then hands over to onLoaded. */
    public void load(Runnable onLoaded) {
        // onLoaded runs synchronously after load() returns, and loading stays true until
        // onDataLoaded is called.
        loading.set(true);
        load();
        onLoaded.run();
    }

    public void onDataLoaded() {
        loading.set(false);
    }

    /**
     * Loads the unread message count.
     */
    public Disposable loadUnreadCount(QuestionnaireRepository dataLayer) {
        // The returned Disposable is handed to the caller to keep or dispose. No observeOn is
        // applied here, so unreadCount is set on whatever thread loadMessages emits on.
        return dataLayer.loadMessages(false)
                .subscribe(messages -> {
                    // A session counts as unread when remembered is false. For example, three
                    // sessions with one remembered give 2, and an empty list gives 0.
                    int unreadNumber = 0;
                    for (Session sessionInfo : messages) {
                        if (!sessionInfo.remembered) {
                            unreadNumber++;
                        }
                    }
                    unreadCount.set(unreadNumber);
                });
    }

    @Override
    public void onStart() {
        AppConfig.refresh();
        loading.set(false);
        
        // Pull in the information for site visits
        execute(dataLayer -> dataLayer.countSiteVisits()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    visitCount.set(count);
                    // Runs only after visitCount has been set. Errors from countSiteVisits are
                    // printed rather than passed on.
                    dispatchAction(30);
                }, Throwable::printStackTrace));
        
        // Counts unread sessions the same way as loadUnreadCount, but delivers the result on the
        // main thread and then calls dispatchAction(36).
        execute(dataLayer -> dataLayer.loadMessages(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    int unreadNumber = 0;
                    for (Session sessionInfo : messages) {
                        if (!sessionInfo.remembered) {
                            unreadNumber++;
                        }
                    }
                    unreadCount.set(unreadNumber);
                    dispatchAction(36);
                }));
    }
}
