/*
 * Hosts the reset-PIN screen. newInstance stores a subject id in the arguments and readArguments
 * reads it back. createPresenter passes the id, with the hosting activity as a ResetPinView, to a
 * ResetPinViewModel that is bound into the layout.
 */
package ui.support;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentResetPinBinding;

public class ResetPinFragment extends BaseFragment
{
    private static final String KEY_SUBJECT_ID = "KEY_SUBJECT_ID";

    /**
     * Null means the PIN is set for the active subject, as ResetPinViewModel.showText shows.
     */
    public String subjectId;

    public static ResetPinFragment newInstance(String subjectId)
    {
        ResetPinFragment fragment = new ResetPinFragment();

        Bundle args = new Bundle();
        args.putString(KEY_SUBJECT_ID, subjectId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_reset_pin;
    }

    @Override
    public void readArguments()
    {
        this.subjectId = getArguments().getString(KEY_SUBJECT_ID);
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new ResetPinViewModel(this.getContext(), (ResetPinView)this.getActivity(), this.subjectId);
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, BasePresenter basePresenter)
    {
        ((FragmentResetPinBinding)viewDataBinding).setViewModel((ResetPinViewModel)basePresenter);
    }
}
