package app.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.jaldevio.fitbit.sdk.FitbitAuthManager;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.ui.base.BasePresenter;

import h.b.k.i_2;

import h.m.j_2;

import j.b.t.c;

/**
 * Checks the Fitbit login state.
 */

public class LoginPresenter
        extends BasePresenter<QuestionnaireRepository, LoginNavigator> {

    /**
     * Assigned in onCreate; onStart reads it, so onCreate must run first.
     */
    public FitbitAuthManager fitbitAuthManager;

    public final j_2 loginRequested = new j_2(false);

    public final j_2 loggedIn = new j_2(false);

    public LoginPresenter(Context context, LoginNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public SubjectRepository createDataLayer(Context context, Bundle savedInstanceState) {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        // The auth manager is built from the navigator's activity rather than from the plain
        // context the constructor receives.
        i_2 activity = navigator.getActivity();
        fitbitAuthManager = new FitbitAuthManager(activity);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        loginRequested.a(false);
        if (loginRequested.b) {
            // The check runs only when loginRequested is set. Its result is written into loggedIn,
            // and errors go to the shared logger.
            fitbitAuthManager.checkLoginState(context, null)
                    .a(isLoggedIn -> loggedIn.a(isLoggedIn), ErrorLogger.errorHandler);
        }
    }

    /**
     * Fallback error handler.
     */

    private static final class ErrorLogger<T> implements c<T> {
        /**
         * One shared raw instance serves every subscription. Its callback casts each value to
         * Throwable.
         */
        static final ErrorLogger errorHandler = new ErrorLogger();

        @Override
        public void a(T t) {
            Throwable throwable = (Throwable) t;
            throwable.printStackTrace();
            System.out.print(throwable);
        }
    }

}
