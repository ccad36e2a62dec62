/*
 * Hosts the forgotten-PIN screen. newInstance packs a subject id, a flag for whether security
 * reset is allowed, and a title string id into the arguments. readArguments unpacks them, and
 * createPresenter passes them to a ForgottenPinViewModel that the layout binds to. showResetError
 * records an analytics event and marks the study code field in the model's dialog with an error.
 */
package ui.support;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentForgottenPinBinding;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;

public class ForgottenPinFragment extends BaseFragment
{
    private static final String KEY_SUBJECT_ID = "KEY_SUBJECT_ID";

    private static final String KEY_ALLOW_SECURITY_RESET = "KEY_ALLOW_SECURITY_RESET";

    private static final String KEY_TITLE_ID = "KEY_TITLE_ID";

    /**
     * Null means the screen works on the active subject, as ForgottenPinViewModel.onCreate shows.
     */
    public String subjectId;

    public boolean allowSecurityReset;

    public int titleId;

    public static ForgottenPinFragment newInstance(String subjectId, boolean allowSecurityReset, int titleId)
    {
        ForgottenPinFragment fragment = new ForgottenPinFragment();

        Bundle args = new Bundle();
        args.putString(KEY_SUBJECT_ID, subjectId);
        args.putBoolean(KEY_ALLOW_SECURITY_RESET, allowSecurityReset);
        args.putInt(KEY_TITLE_ID, titleId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void readArguments()
    {
        this.subjectId = getArguments().getString(KEY_SUBJECT_ID);
        this.allowSecurityReset = getArguments().getBoolean(KEY_ALLOW_SECURITY_RESET);
        // Missing keys read as null, false and 0. The view model passes titleId to getString, so
        // it must name a real string resource.
        this.titleId = getArguments().getInt(KEY_TITLE_ID);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_forgotten_pin;
    }

    @Override
    public BasePresenter createPresenter()
    {
        // The hosting activity must implement ResetPinView for this cast.
        return new ForgottenPinViewModel(this.getContext(), (ResetPinView)this.getActivity(),
                this.subjectId, this.allowSecurityReset, this.titleId);
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, BasePresenter presenter)
    {
        ((FragmentForgottenPinBinding)viewDataBinding).setViewModel((ForgottenPinViewModel)presenter);
    }

    public void showResetError(String message)
    {
        ForgottenPinViewModel viewModel = (ForgottenPinViewModel)this.viewModel;

        Analytics.from(viewModel.context).track(AnalyticsEvent.SUBJECT_SETTINGS_RESET_SECURITY_ERROR);

        // The model's dialog must be set and must contain a studyCode view. findViewById on a null
        // dialog throws, and so does setError on a null field.
        TextView studyCodeField = viewModel.dialog.findViewById(R.id.studyCode);

        studyCodeField.setError(viewModel.context.getString(R.string.subject_reset_pin_forgotten_reset_failed));
    }
}
