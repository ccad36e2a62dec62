package app.home;

import android.content.Context;
import android.os.Bundle;

import app.config.AppConfig;
import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.model.Session;
import app.ui.base.BasePresenter;

import h.m.k_2;
import h.m.l_2;

/**
 * The common logic for handling the home screen. This loads the site visit
 * count and the unread message count.
 */
public class HomeViewModel extends BasePresenter<QuestionnaireRepository, HomeCallback> {

    public k_2<String> title = new k_2<>("");
    public k_2<String> subtitle = new k_2<>("");
    public k_2<Boolean> loading = new k_2<>(false);
    public l_2 visitCount = new l_2(0);
    public l_2 unreadCount = new l_2(0);

    public HomeViewModel(Context context, HomeCallback callback) {
        super(context, callback);
    }

    @Override
    public SubjectRepository createDataLayer(Context context, Bundle args) {
        // The repository created here is the data layer passed to loadUnreadCount and the execute
        // lambdas.
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onCreate(Bundle args) {
    }

    /**
     * Loads the unread message count.
     */
    public j.b.s.c loadUnreadCount(QuestionnaireRepository dataLayer) {
        // This applies the same unread rule as onStart but does not dispatch action 36.
        return dataLayer.loadMessages(false)
                .a(messages -> {
                    int unreadNumber = 0;
                    for (Session sessionInfo : messages) {
                        if (!sessionInfo.remembered) {
                            unreadNumber++;
                        }
                    }
                    unreadCount.d(unreadNumber);
                });
    }

    @Override
    public void onStart() {
        AppConfig.refresh();
        // The loading flag is cleared on every start.
        loading.a(false);
        
        // Pull in the information for site visits
        execute(dataLayer -> dataLayer.countSiteVisits()
                .a(j.b.r.a.a.a())
                .a(count -> {
                    visitCount.d(count);
                    // Action 30 is dispatched only after visitCount holds the new count.
                    dispatchAction(30);
                }));
        
        execute(dataLayer -> dataLayer.loadMessages(false)
                .a(j.b.r.a.a.a())
                .a(messages -> {
                    // Messages with remembered false count as unread. Five messages with two
                    // remembered give 3, and an empty list gives 0.
                    int unreadNumber = 0;
                    for (Session sessionInfo : messages) {
                        if (!sessionInfo.remembered) {
                            unreadNumber++;
                        }
                    }
                    unreadCount.d(unreadNumber);
                    // Action 36 is dispatched only after unreadCount holds the new count.
                    dispatchAction(36);
                }));
    }
}
