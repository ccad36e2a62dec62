/*
 * Hosts the screen of questionnaires waiting to sync: it inflates fragment_view_queued_data and
 * binds a QueuedDataPresenter as the layout's model.
 */
package app.questionnaire.queued;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseCallback;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentViewQueuedDataBinding;

public class QueuedDataFragment extends BaseFragment {
    @Override
    public void bindViewModel(ViewDataBinding binding, BasePresenter element) {
        ((FragmentViewQueuedDataBinding) binding).setModel((QueuedDataPresenter) element);
    }

    @Override
    public BasePresenter createViewModel() {
        // The hosting activity must implement BaseCallback, or this cast throws.
        return new QueuedDataPresenter(getContext(), (BaseCallback) getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_queued_data;
    }
}
