package app.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.jaldevio.fitbit.sdk.FitbitAuthManager;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.ui.base.BasePresenter;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.ObservableBoolean;

import io.reactivex.functions.Consumer;

/**
 * Checks the Fitbit login state.
 */

public class LoginPresenter
        extends BasePresenter<QuestionnaireRepository, LoginNavigator> {

    /**
     * Assigned in onCreate; onStart reads it, so onCreate must run first.
     */
    public FitbitAuthManager fitbitAuthManager;

    public final ObservableBoolean loginRequested = new ObservableBoolean(false);

    public final ObservableBoolean loggedIn = new ObservableBoolean(false);

    /** The devices screen shows its cards: the Fitbit card when logged in, the other one when not. */
    public final ObservableBoolean cardsEnabled = new ObservableBoolean(true);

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
        AppCompatActivity activity = navigator.getActivity();
        fitbitAuthManager = new FitbitAuthManager(activity);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        loginRequested.set(true);
        if (loginRequested.get()) {
            // Each start requests the check. Its result is written into loggedIn, and errors go to
            // the shared logger.
            fitbitAuthManager.checkLoginState(context, null)
                    .subscribe(isLoggedIn -> loggedIn.set(isLoggedIn), ErrorLogger.errorHandler);
        }
    }

    /**
     * Fallback error handler.
     */

    private static final class ErrorLogger<T> implements Consumer<T> {
        /**
         * One shared raw instance serves every subscription. Its callback casts each value to
         * Throwable.
         */
        static final ErrorLogger errorHandler = new ErrorLogger();

        @Override
        public void accept(T t) {
            Throwable throwable = (Throwable) t;
            throwable.printStackTrace();
            System.out.print(throwable);
        }
    }

}
