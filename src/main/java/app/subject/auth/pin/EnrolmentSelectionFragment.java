/*
 * Fragment for the enrolment selection screen. It inflates fragment_enrolment_selection, builds an
 * EnrolmentSelectionViewModel with the host activity as its SubjectNavigator, and hands that view
 * model to the data binding.
 */
package app.subject.auth.pin;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentEnrolmentSelectionBinding;

public class EnrolmentSelectionFragment extends BaseFragment
{
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_enrolment_selection;
    }

    @Override
    public void bind(ViewDataBinding binding, BasePresenter presenter)
    {
        ((FragmentEnrolmentSelectionBinding) binding).setViewModel((EnrolmentSelectionViewModel) presenter);
    }

    @Override
    public BasePresenter createPresenter()
    {
        // The host activity must implement SubjectNavigator, or this cast throws
        // ClassCastException.
        return new EnrolmentSelectionViewModel(getContext(), (SubjectNavigator) getActivity());
    }

}
