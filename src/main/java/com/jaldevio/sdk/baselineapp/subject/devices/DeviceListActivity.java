/*
 * Hosts the device list screen, bound to a LoginPresenter, with an orange-titled toolbar and a
 * back arrow. When the presenter side calls navigateToHome, it opens the Fitbit login screen for a
 * result and tags the intent with the logout code. If that screen returns the same code, the
 * subject sign-in flow starts. Any other result leaves the user on this list.
 */
package com.jaldevio.sdk.baselineapp.subject.devices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldevio.fitbit.ui.login.FitbitLoginActivity;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;

import app.ui.base.BasePresenter;
import app.ui.base.BaseQuestionnaireActivity;
import app.core.lib.main.databinding.DeviceListBinding;
import app.login.LoginNavigator;
import app.login.LoginPresenter;

public final class DeviceListActivity extends BaseQuestionnaireActivity implements LoginNavigator {

    /**
     * These three values work together: 1000 identifies the login request, and 1001 is both sent
     * as an extra under this key and expected back as the result code.
     */
    public final String logoutResultKey = "LOGOUT_RESULT_CODE";
    public final int loginRequestCode = 1000;
    public final int logoutResultCode = 1001;

    @Override
    public int getLayoutId() {
        return R.layout.activity_devices_list;
    }

    @Override
    public BasePresenter createViewModel() {
        return new LoginPresenter(getApplicationContext(), this);
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, BasePresenter presenter) {
        DeviceListBinding deviceBinding = (DeviceListBinding) viewDataBinding;
        LoginPresenter loginPresenter = (LoginPresenter) presenter;
        deviceBinding.setViewModel(loginPresenter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String header = getString(R.string.subject_devices_title);
        // The toolbar is found and installed after super.onCreate; its title text is tinted with
        // the dataOrange color resource, and the back indicator uses the orange arrow drawable.
        int dataOrangeColor = R.color.dataOrange;

        toolbar = (Toolbar) findViewById(com.pushwoosh.R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(dataOrangeColor));
        setSupportActionBar(toolbar);
        setToolbarTitle(header);
        showBackButton(true);
        setBackIndicator(ContextCompat.getDrawable(this, R.drawable.devices_arrow_back_orange));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes this screen, returning to whatever started it.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void navigateToHome() {

        // The intent is built with the application context, but startActivityForResult is called
        // on this activity, so the result comes back to onActivityResult here.
        Context context = getApplicationContext();
        Intent intent = new Intent(context, FitbitLoginActivity.class);
        intent.putExtra(logoutResultKey, logoutResultCode);
        startActivityForResult(intent, loginRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == loginRequestCode) {
            // Only a result equal to logoutResultCode triggers sign-in; a cancel or any other code
            // is ignored.
            if (resultCode == logoutResultCode) {
                BaselineApplication.startSubjectAuthActivity(this);
            }
        }
    }
}
