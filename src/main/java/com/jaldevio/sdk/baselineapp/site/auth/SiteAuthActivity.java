package com.jaldevio.sdk.baselineapp.site.auth;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.data.util.EventBus;
import app.engagement.core.data.action.SubjectRepository;
import app.model.Account;
import app.model.StudyRecord;
import app.remote.ApiClient;
import app.remote.ResponseErrorMapper;
import app.ui.base.BaseActivity;
import com.jaldevio.sdk.request.model.response.UserAuthorisedResponse;
import d.a.a.b.l0.flags.CountFlag;
import d.a.a.b.l0.flags.EnabledFlag;
import d.a.a.b.l0.flags.SelectionFlag;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * The site staff's sign-in screen. BaselineApplication opens it, for a result, over the first
 * screen that starts; only a device where site staff have signed in before asks them to sign in
 * again, so on a subject's device it closes at once. Opened from the subject's login menu (not for
 * a result), it always shows.
 *
 * Site staff sign in with username and password: token, site permissions and study authorisation
 * are fetched and stored; without a network the stored password hash is checked instead. Success
 * opens the site home.
 */
public class SiteAuthActivity extends BaseActivity {

    public SubjectRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = new SubjectRepository(getApplicationContext());
        if (getCallingActivity() != null && repository.findLatestUser() == null) {
            finish();
            return;
        }
        setContentView(R.layout.subject_site_login);
        setTitle(getString(R.string.Site));

        disposables.add(EventBus.INSTANCE.subscribe(EnabledFlag.class, AndroidSchedulers.mainThread(),
                flag -> onLoginResult(flag.enabled)));
        disposables.add(EventBus.INSTANCE.subscribe(SelectionFlag.class, AndroidSchedulers.mainThread(),
                flag -> onLoginResult(true)));
        disposables.add(EventBus.INSTANCE.subscribe(CountFlag.class, AndroidSchedulers.mainThread(),
                flag -> onLoginResult(false)));

        findViewById(R.id.site_login_button).setOnClickListener(v -> login(
                ((EditText) findViewById(R.id.site_login_username)).getText().toString().trim(),
                ((EditText) findViewById(R.id.site_login_password)).getText().toString()));
    }

    public void login(String username, String password) {
        showProgressDialog();
        StudyRecord study = repository.loadPrimaryStudy();
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "grant_type=password&username=" + URLEncoder.encode(username, StandardCharsets.UTF_8)
                        + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8));
        disposables.add(ApiClient.buildApi(getApplicationContext()).siteLogin(body, null).toFlowable()
                .subscribeOn(Schedulers.io())
                .map(response -> (Response) ResponseErrorMapper.INSTANCE.apply(response))
                .map(response -> {
                    Account account = repository.updateLoginToken(username, response);
                    repository.saveUser(username, password, account);
                    String authorization = "Bearer " + account.accessToken;
                    repository.updateSitePermissions(username, ApiClient.buildApi(getApplicationContext())
                            .getSiteInstanceIds(study.environment, authorization, study.studyId).blockingGet());
                    return repository.updateUserAuthorisation(username, ApiClient.buildApi(getApplicationContext())
                            .isUserAuthorisedForStudy(study.environment, authorization, study.studyId).blockingGet());
                })
                .subscribe(SubjectRepository::postUserAuthorised,
                        error -> repository.onLoginFailure(username, password, error)));
    }

    public void onLoginResult(boolean success) {
        dismissProgressDialog();
        if (success) {
            // Opened over a screen (for a result), signing in returns to it; from the menu, the
            // site home opens.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK);
            } else {
                startActivity(new Intent(this, SiteHomeActivity.class));
            }
            finish();
        } else {
            showAlert(R.string.site_home_password_incorrect_error);
        }
    }
}
