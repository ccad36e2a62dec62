/*
 * Fragment for entering a subject activation code. It binds a SubjectActivationViewModel created
 * with the host activity as SubjectNavigator and, on each resume, moves focus to the keypad when
 * the view exists.
 */
package app.subject.auth.pin;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentActivateSubjectBinding;

public class SubjectActivationFragment extends BaseFragment
{
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_activate_subject;
    }

    @Override
    public void bind(ViewDataBinding binding, BasePresenter presenter)
    {
        ((FragmentActivateSubjectBinding) binding).setViewModel((SubjectActivationViewModel) presenter);
    }

    @Override
    public BasePresenter createPresenter()
    {
        // Throws ClassCastException if the host activity does not implement SubjectNavigator.
        return new SubjectActivationViewModel(getContext(), (SubjectNavigator) getActivity());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        View view = getView();
        if(view != null)
        {
            // move the focus to the keypad
            view.findViewById(R.id.keypadView).requestFocus();
        }
    }
}
