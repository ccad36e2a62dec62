/*
 * Fragment for logging a subject in with a PIN. newInstance stores the subject id in the
 * arguments, readArguments reads it back, and createPresenter passes it to a PinLoginPresenter
 * with the host activity as PinAuthCallbacks. bind registers the fragment as the presenter's
 * PinClearListener. onResume empties both the entry view and the presenter's pinInput, and
 * clearPin shakes the entry view.
 */
package app.subject.auth.pin;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.ui.auth.PinAuthCallbacks;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentSubjectLoginBinding;

public class SubjectLoginFragment extends BaseFragment implements PinClearListener
{
    public String subjectId;

    public static SubjectLoginFragment newInstance(String subjectId)
    {
        Bundle bundle = new Bundle();
        // This key must match the one read back in readArguments.
        bundle.putString("KEY_SUBJECT_ID", subjectId);
        SubjectLoginFragment fragment = new SubjectLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_subject_login;
    }

    @Override
    public void bind(ViewDataBinding binding, BasePresenter presenter)
    {
        ((FragmentSubjectLoginBinding) binding).setViewModel((PinLoginPresenter) presenter);
        ((PinLoginPresenter) this.presenter).pinClearListener = this;
    }

    @Override
    public void readArguments()
    {
        subjectId = getArguments().getString("KEY_SUBJECT_ID");
    }

    @Override
    public BasePresenter createPresenter()
    {
        // subjectId must already have been read from the arguments here; if readArguments has not
        // run, null is passed.
        return new PinLoginPresenter(getContext(), (PinAuthCallbacks) getActivity(), subjectId);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((PinEntryView) getView().findViewById(R.id.create_pin)).setPin("");
        ((PinLoginPresenter) this.presenter).pinInput.set("");
    }

    @Override
    public void clearPin()
    {
        PinEntryView pinEntryView = getView().findViewById(R.id.create_pin);
        pinEntryView.pinView.startAnimation(pinEntryView.shakeAnimation);
        if(getContext() != null)
        {
            h.z.v.a(getContext(), new long[]{0, 100, 50, 100});
        }
    }
}
