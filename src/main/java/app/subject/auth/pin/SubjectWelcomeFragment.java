/*
 * Fragment for the welcome screen. It inflates fragment_welcome and binds a
 * SubjectWelcomeViewModel whose navigator is the host activity.
 */
package app.subject.auth.pin;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentWelcomeBinding;
import app.ui.auth.fingerprint.SubjectNavigator;

public class SubjectWelcomeFragment extends BaseFragment
{
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_welcome;
    }

    @Override
    public void bind(ViewDataBinding binding, BasePresenter presenter)
    {
        ((FragmentWelcomeBinding) binding).setViewModel((SubjectWelcomeViewModel) presenter);
    }

    @Override
    public BasePresenter createPresenter()
    {
        // The host activity must implement SubjectNavigator, or this cast throws
        // ClassCastException.
        return new SubjectWelcomeViewModel(getContext(), (SubjectNavigator) getActivity());
    }

}
