/*
 * Hosts the home notifications layout, backs it with a HomePresenter and passes that presenter
 * into the generated binding.
 */
package app.home;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentHomeNotificationsBinding;

/**
 * View for displaying the Journey notifications tab.
 */
public class NotificationsFragment extends BaseFragment {

    @Override
    public BasePresenter createPresenter() {
        // The hosting activity must implement HomeCallback, or this cast fails.
        return new HomePresenter(getContext(), (HomeCallback) getActivity());
    }

    @Override
    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        ((FragmentHomeNotificationsBinding) binding).setPresenter((HomePresenter) presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_notifications;
    }

}
