/*
 * Fragment for the journey tab. It builds a JourneyPresenter with its host activity as the
 * HomeCallback, uses the journey layout, and sets the presenter on the generated binding.
 */
package app.home;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.JourneyFragmentBinding;

/**
 * A fragment for the Journey screen.
 */
public class JourneyFragment extends BaseFragment {

    @Override
    public BasePresenter createPresenter() {
        // The host activity must implement HomeCallback, or this cast throws ClassCastException.
        return new JourneyPresenter(getContext(), (HomeCallback)getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_journey;
    }

    @Override
    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        ((JourneyFragmentBinding)binding).setPresenter((JourneyPresenter)presenter);
    }
}
