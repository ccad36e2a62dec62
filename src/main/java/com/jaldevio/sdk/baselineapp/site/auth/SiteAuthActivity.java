package com.jaldevio.sdk.baselineapp.site.auth;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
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
 * The site staff's sign-in screen. BaselineApplication opens it, for a result, over the first staff
 * screen that starts; only a device where site staff have signed in before asks them to sign in
 * again, otherwise it closes at once. Opened from the subject's login menu (not for a result), it
 * always shows.
 *
 * Site staff sign in with username and password, or through the GSSO authenticator app: token,
 * study authorisation and site permissions are fetched and stored; without a network the stored
 * password hash (or GSSO token) is checked instead. Success opens the site home.
 */
public class SiteAuthActivity extends BaseActivity {

    public static final String GSSO_LOGIN_ACTION = "com.jaldevio.gsso.authenticator.LoginActivity";
    private static final int REQUEST_CODE_GSSO = 601;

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
        // GSSO staff sign in through the outside GSSO authenticator app, which hands back a token.
        findViewById(R.id.site_login_gsso_button).setOnClickListener(v -> startActivityForResult(
                new Intent(GSSO_LOGIN_ACTION).putExtra("CLIENT", "dp"), REQUEST_CODE_GSSO));
    }

    public void login(String username, String password) {
        signIn(username, password, null);
    }

    /** The GSSO authenticator's answer: the user's GSSO id and the ID token it handed out. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GSSO && resultCode == RESULT_OK && data != null) {
            signIn(data.getStringExtra("USERID"), null, data.getStringExtra("ID_TOKEN"));
        }
    }

    /**
     * The token first; the user (password hash or GSSO token), site permissions and study
     * authorisation are stored only once the server authorises the user for the study, so that a
     * user it refuses cannot sign in offline either.
     */
    public void signIn(String username, String password, String gssoToken) {
        showProgressDialog();
        StudyRecord study = repository.loadPrimaryStudy();
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "grant_type=password&username=" + URLEncoder.encode(username, StandardCharsets.UTF_8)
                        + (password != null ? "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8) : ""));
        disposables.add(ApiClient.buildApi(getApplicationContext()).siteLogin(body, gssoToken).toFlowable()
                .subscribeOn(Schedulers.io())
                .map(response -> (Response) ResponseErrorMapper.INSTANCE.apply(response))
                .map(response -> {
                    Account account = repository.updateLoginToken(username, response);
                    String authorization = "Bearer " + account.accessToken;
                    Response authorised = (Response) ResponseErrorMapper.INSTANCE.apply(ApiClient.buildApi(getApplicationContext())
                            .isUserAuthorisedForStudy(study.environment, authorization, study.studyId).blockingGet());
                    if (!((UserAuthorisedResponse) authorised.body()).Result) {
                        return (UserAuthorisedResponse) authorised.body();
                    }
                    if (gssoToken == null) {
                        repository.saveUser(username, password, account);
                    } else {
                        repository.saveGssoUser(username, gssoToken, gssoToken, account);
                    }
                    repository.updateSitePermissions(username, ApiClient.buildApi(getApplicationContext())
                            .getSiteInstanceIds(study.environment, authorization, study.studyId).blockingGet());
                    return repository.updateUserAuthorisation(username, authorised);
                })
                .subscribe(SubjectRepository::postUserAuthorised, error -> {
                    if (gssoToken == null) {
                        repository.onLoginFailure(username, password, error);
                    } else {
                        repository.onGssoLoginFailure(username, gssoToken, gssoToken, error);
                    }
                }));
    }

    public void onLoginResult(boolean success) {
        dismissProgressDialog();
        if (success) {
            // Opened over a screen (for a result), signing in returns to it; from the menu, the
            // site home opens.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK);
            } else {
                // The staff have just signed in: the site home does not ask them again.
                BaselineApplication.setSkipAutoLaunch(true);
                startActivity(new Intent(this, SiteHomeActivity.class));
            }
            finish();
        } else {
            showAlert(R.string.site_home_password_incorrect_error);
        }
    }
}
